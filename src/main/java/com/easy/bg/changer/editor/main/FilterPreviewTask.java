package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Renders one thumbnail per filter off the UI thread, then sets each thumbnail as a button
 * background. A new filter needs four additions: a field, its start value in onPreExecute, a
 * render block in applyFilters, and a button line in both branches of showFilteredImages.
 */
class FilterPreviewTask extends AsyncTask<Void, Void, Void>
{

	final Action_Editor_Filter editor;

	FilterPreviewTask(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}

	/**
	 * Runs on the UI thread before doInBackground, so everything set here is ready when the
	 * background work starts.
	 */
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		// The size is fixed at 200x200 whatever the source proportions, so each axis scales on its
		// own. A 400x800 source is scaled by 0.5 horizontally and 0.25 vertically. Passing false
		// turns off bilinear smoothing.
		Bitmap icon = Bitmap.createScaledBitmap(editor.sourceBitmap, 200,
				200, false);
		// Every field starts as the same icon object, so each filter block begins from that
		// unfiltered input. Each result is reassigned only to its own field.
		sepiaBitmap = icon;
		hueBitmap = icon;
		pixelationBitmap = icon;
		grayscaleBitmap = icon;
		gammaBitmap = icon;
		posterizeBitmap = icon;
		embossBitmap = icon;
		highlightShadowBitmap = icon;
		rgbBitmap = icon;
		monochromeBitmap = icon;
		whiteBalanceBitmap = icon;
		vignetteBitmap = icon;
		toneCurveBitmap = icon;
		lookupAmatorkaBitmap = icon;
		gaussianBlurBitmap = icon;
		dilationBitmap = icon;
		kuwaharaBitmap = icon;
		rgbDilationBitmap = icon;
		toonBitmap = icon;
		bulgeDistortionBitmap = icon;
		exposureBitmap = icon;
		swirlBitmap = icon;
		falseColorBitmap = icon;
		colorBalanceBitmap = icon;
		levelsFilterMinBitmap = icon;
		// The GPUImage instance is created here, before applyFilters uses it. It takes the
		// application context, not the activity.
		editor.gpuImage = new GPUImage(editor.getApplicationContext());

	}

	/**
	 * One field per filter. Each holds the shared icon until its block in applyFilters replaces it
	 * with the filtered result.
	 */
	Bitmap sepiaBitmap;
	Bitmap hueBitmap;
	Bitmap pixelationBitmap;
	Bitmap grayscaleBitmap;
	Bitmap gammaBitmap;
	Bitmap posterizeBitmap;
	Bitmap embossBitmap;
	Bitmap highlightShadowBitmap;
	Bitmap rgbBitmap;
	Bitmap monochromeBitmap;
	Bitmap whiteBalanceBitmap;
	Bitmap vignetteBitmap;
	Bitmap toneCurveBitmap;
	Bitmap lookupAmatorkaBitmap;
	Bitmap gaussianBlurBitmap;
	Bitmap dilationBitmap;
	Bitmap kuwaharaBitmap;
	Bitmap rgbDilationBitmap;
	Bitmap toonBitmap;
	Bitmap bulgeDistortionBitmap;
	Bitmap exposureBitmap;
	Bitmap swirlBitmap;
	Bitmap falseColorBitmap;
	Bitmap colorBalanceBitmap;
	Bitmap levelsFilterMinBitmap;
	
	/**
	 * Runs on the background thread through doInBackground. The editor's gpuImage holds only one
	 * current filter. Each block must therefore call setFilter before getBitmapWithFilterApplied,
	 * or the output would carry whichever filter was set before it.
	 */
	protected Void applyFilters(Void... params)
	{
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.SEPIA));
		sepiaBitmap = editor.gpuImage.getBitmapWithFilterApplied(sepiaBitmap);
		// Every preview gets the same arguments, 3 and -1, so all thumbnails receive identical
		// post-processing.
		sepiaBitmap = editor.processBitmap(sepiaBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.HUE));
		hueBitmap = editor.gpuImage.getBitmapWithFilterApplied(hueBitmap);
		hueBitmap = editor.processBitmap(hueBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.PIXELATION));
		pixelationBitmap = editor.gpuImage.getBitmapWithFilterApplied(pixelationBitmap);
		pixelationBitmap = editor.processBitmap(pixelationBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GRAYSCALE));
		grayscaleBitmap = editor.gpuImage.getBitmapWithFilterApplied(grayscaleBitmap);
		grayscaleBitmap = editor.processBitmap(grayscaleBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GAMMA));
		gammaBitmap = editor.gpuImage.getBitmapWithFilterApplied(gammaBitmap);
		gammaBitmap = editor.processBitmap(gammaBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.POSTERIZE));
		posterizeBitmap = editor.gpuImage.getBitmapWithFilterApplied(posterizeBitmap);
		posterizeBitmap = editor.processBitmap(
				posterizeBitmap,
				3, -1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.EMBOSS));
		embossBitmap = editor.gpuImage.getBitmapWithFilterApplied(embossBitmap);
		embossBitmap = editor.processBitmap(embossBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.HIGHLIGHT_SHADOW));
		highlightShadowBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(highlightShadowBitmap);
		highlightShadowBitmap = editor.processBitmap(
				highlightShadowBitmap,
				3, -1);

		// The remaining blocks repeat the same three steps: set the filter, render the field's
		// bitmap, then post-process it.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.RGB));
		rgbBitmap = editor.gpuImage.getBitmapWithFilterApplied(rgbBitmap);
		rgbBitmap = editor.processBitmap(rgbBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.MONOCHROME));
		monochromeBitmap = editor.gpuImage.getBitmapWithFilterApplied(monochromeBitmap);
		monochromeBitmap = editor.processBitmap(monochromeBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.WHITE_BALANCE));
		whiteBalanceBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(whiteBalanceBitmap);
		whiteBalanceBitmap = editor.processBitmap(whiteBalanceBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.VIGNETTE));
		vignetteBitmap = editor.gpuImage.getBitmapWithFilterApplied(vignetteBitmap);
		vignetteBitmap = editor.processBitmap(vignetteBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.TONE_CURVE));
		toneCurveBitmap = editor.gpuImage.getBitmapWithFilterApplied(toneCurveBitmap);
		toneCurveBitmap = editor.processBitmap(toneCurveBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.LOOKUP_AMATORKA));
		lookupAmatorkaBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(lookupAmatorkaBitmap);
		lookupAmatorkaBitmap = editor.processBitmap(
				lookupAmatorkaBitmap,
				3, -1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GAUSSIAN_BLUR));
		gaussianBlurBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(gaussianBlurBitmap);
		gaussianBlurBitmap = editor.processBitmap(
				gaussianBlurBitmap,
				3, -1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.DILATION));
		dilationBitmap = editor.gpuImage.getBitmapWithFilterApplied(dilationBitmap);
		dilationBitmap = editor.processBitmap(dilationBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.KUWAHARA));
		kuwaharaBitmap = editor.gpuImage.getBitmapWithFilterApplied(kuwaharaBitmap);
		kuwaharaBitmap = editor.processBitmap(kuwaharaBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.RGB_DILATION));
		rgbDilationBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(rgbDilationBitmap);
		rgbDilationBitmap = editor.processBitmap(
				rgbDilationBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.TOON));
		toonBitmap = editor.gpuImage.getBitmapWithFilterApplied(toonBitmap);
		toonBitmap = editor.processBitmap(toonBitmap,
				3,
				-1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.BULGE_DISTORTION));
		bulgeDistortionBitmap = editor.gpuImage.getBitmapWithFilterApplied(bulgeDistortionBitmap);
		bulgeDistortionBitmap = editor.processBitmap(bulgeDistortionBitmap,
				3, -1);

		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.EXPOSURE));
		exposureBitmap = editor.gpuImage.getBitmapWithFilterApplied(exposureBitmap);
		exposureBitmap = editor.processBitmap(exposureBitmap,
				3,
				-1);
		
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.SWIRL));
		swirlBitmap = editor.gpuImage.getBitmapWithFilterApplied(swirlBitmap);
		swirlBitmap = editor.processBitmap(swirlBitmap,
				3,
				-1);
		
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.FALSE_COLOR));
		falseColorBitmap = editor.gpuImage.getBitmapWithFilterApplied(falseColorBitmap);
		falseColorBitmap = editor.processBitmap(falseColorBitmap,
				3,
				-1);
		
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.COLOR_BALANCE));
		colorBalanceBitmap = editor.gpuImage.getBitmapWithFilterApplied(colorBalanceBitmap);
		colorBalanceBitmap = editor.processBitmap(colorBalanceBitmap,
				3,
				-1);
		
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.LEVELS_FILTER_MIN));
		levelsFilterMinBitmap = editor.gpuImage.getBitmapWithFilterApplied(levelsFilterMinBitmap);
		levelsFilterMinBitmap = editor.processBitmap(levelsFilterMinBitmap,
				3,
				-1);

		// The task's result type is Void, so null is the only value to return.
		return null;
	}

	/**
	 * Runs from onPostExecute on the UI thread, which is where the buttons may be touched. The
	 * lint suppression covers setBackground, which is reached only when the version check allows
	 * it.
	 */
	@SuppressLint("NewApi")
	protected void showFilteredImages(Void result)
	{
		// Called explicitly here because this method takes the place of the body of onPostExecute.
		super.onPostExecute(result);

		// View.setBackground exists only from API 16. Older devices must use the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < 16)
		{
			// Each button gets its own BitmapDrawable, built with the editor's resources so the
			// bitmap is sized for the screen density.
			editor.sepiaButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), sepiaBitmap));
			editor.hueButton.setBackgroundDrawable(new BitmapDrawable(editor
					.getResources(), hueBitmap));
			editor.pixelationButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), pixelationBitmap));
			editor.grayscaleButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), grayscaleBitmap));
			editor.gammaButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), gammaBitmap));
			editor.posterizeButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), posterizeBitmap));
			editor.embossButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), embossBitmap));
			editor.highlightShadowButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), highlightShadowBitmap));
			editor.rgbButton.setBackgroundDrawable(new BitmapDrawable(editor
					.getResources(), rgbBitmap));
			editor.monochromeButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), monochromeBitmap));
			editor.whiteBalanceButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), whiteBalanceBitmap));
			editor.vignetteButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), vignetteBitmap));
			editor.toneCurveButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), toneCurveBitmap));
			editor.lookupAmatorkaButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), lookupAmatorkaBitmap));
			editor.gaussianBlurButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), gaussianBlurBitmap));
			editor.dilationButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), dilationBitmap));
			editor.kuwaharaButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), kuwaharaBitmap));
			editor.rgbDilationButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), rgbDilationBitmap));
			editor.toonButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), toonBitmap));
			editor.bulgeDistortionButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), bulgeDistortionBitmap));
			editor.exposureButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), exposureBitmap));
			editor.swirlButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), swirlBitmap));
			editor.falseColorButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), falseColorBitmap));
			editor.colorBalanceButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), colorBalanceBitmap));
			editor.levelsFilterMinButton
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), levelsFilterMinBitmap));
		}
		else
		{
			// This branch must stay in step with the one above: same buttons, same bitmaps.
			editor.sepiaButton.setBackground(new BitmapDrawable(
					editor.getResources(), sepiaBitmap));
			editor.hueButton.setBackground(new BitmapDrawable(
					editor.getResources(), hueBitmap));
			editor.pixelationButton.setBackground(new BitmapDrawable(
					editor.getResources(), pixelationBitmap));
			editor.grayscaleButton.setBackground(new BitmapDrawable(
					editor.getResources(), grayscaleBitmap));
			editor.gammaButton.setBackground(new BitmapDrawable(
					editor.getResources(), gammaBitmap));
			editor.posterizeButton.setBackground(new BitmapDrawable(
					editor.getResources(), posterizeBitmap));
			editor.embossButton.setBackground(new BitmapDrawable(
					editor.getResources(), embossBitmap));
			editor.highlightShadowButton.setBackground(new BitmapDrawable(
					editor.getResources(), highlightShadowBitmap));
			editor.rgbButton.setBackground(new BitmapDrawable(
					editor.getResources(), rgbBitmap));
			editor.monochromeButton.setBackground(new BitmapDrawable(
					editor.getResources(), monochromeBitmap));
			editor.whiteBalanceButton.setBackground(new BitmapDrawable(
					editor.getResources(), whiteBalanceBitmap));
			editor.vignetteButton.setBackground(new BitmapDrawable(
					editor.getResources(), vignetteBitmap));
			editor.toneCurveButton.setBackground(new BitmapDrawable(
					editor.getResources(), toneCurveBitmap));
			editor.lookupAmatorkaButton.setBackground(new BitmapDrawable(
					editor.getResources(), lookupAmatorkaBitmap));
			editor.gaussianBlurButton.setBackground(new BitmapDrawable(
					editor.getResources(), gaussianBlurBitmap));
			editor.dilationButton.setBackground(new BitmapDrawable(
					editor.getResources(), dilationBitmap));
			editor.kuwaharaButton.setBackground(new BitmapDrawable(
					editor.getResources(), kuwaharaBitmap));
			editor.rgbDilationButton.setBackground(new BitmapDrawable(
					editor.getResources(), rgbDilationBitmap));
			editor.toonButton.setBackground(new BitmapDrawable(
					editor.getResources(), toonBitmap));
			editor.bulgeDistortionButton.setBackground(new BitmapDrawable(
					editor.getResources(), bulgeDistortionBitmap));
			editor.exposureButton.setBackground(new BitmapDrawable(
					editor.getResources(), exposureBitmap));
			editor.swirlButton.setBackground(new BitmapDrawable(
					editor.getResources(), swirlBitmap));
			editor.falseColorButton.setBackground(new BitmapDrawable(
					editor.getResources(), falseColorBitmap));
			editor.colorBalanceButton.setBackground(new BitmapDrawable(
					editor.getResources(), colorBalanceBitmap));
			editor.levelsFilterMinButton.setBackground(new BitmapDrawable(
					editor.getResources(), levelsFilterMinBitmap));
		}
	}

	/**
	 * Hands off to applyFilters so the rendering stays separate from the AsyncTask callback.
	 */
	@Override
	protected Void doInBackground(Void... params)
	{
		return applyFilters(params);
	}

	/**
	 * Hands off to showFilteredImages on the UI thread once every thumbnail is rendered.
	 */
	@Override
	protected void onPostExecute(Void result)
	{
		showFilteredImages(result);
	}

}
