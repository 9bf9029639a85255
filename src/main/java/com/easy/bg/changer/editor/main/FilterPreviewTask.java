/*
 * Builds the 25 filter preview thumbnails for the filter screen's buttons without blocking the UI
 * thread. onPreExecute runs on the UI thread: it scales editor.sourceBitmap to a 200x200 icon,
 * points every thumbnail field at it and creates a fresh GPUImage on the editor. doInBackground
 * hands off to applyFilters, which for each filter sets it on that GPUImage, renders the field's
 * bitmap and adds a border. onPostExecute hands off to showFilteredImages, which puts each result
 * behind filterButton1 through filterButton25, in the same order the filters are rendered.
 */
package com.easy.bg.changer.editor.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * No value is passed between phases; state moves through the thumbnail fields and editor.gpuImage.
 */
class FilterPreviewTask extends AsyncTask<Void, Void, Void>
{

	/**
	 * The filter activity whose source image, GPUImage, addBorder and buttons this task uses from
	 * both the worker and UI threads.
	 */
	final Action_Editor_Filter editor;

	FilterPreviewTask(Action_Editor_Filter editor)
	{
		this.editor = editor;
	}

	@Override
	protected void onPreExecute()
	{
		// filter=false gives nearest-neighbour scaling, and the fixed 200x200 size ignores aspect
		// ratio: a 1200x800 source shrinks 6 times across and 4 times down.
		super.onPreExecute();
		Bitmap icon = Bitmap.createScaledBitmap(editor.sourceBitmap, 200,
				200, false);
		// All fields start as this one Bitmap object; applyFilters later reassigns each field in
		// turn to its own rendered, bordered result.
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
		// Each run replaces any earlier GPUImage on the editor; it is made here on the UI thread
		// and then used by applyFilters on the worker thread.
		editor.gpuImage = new GPUImage(editor.getApplicationContext());

	}

	/**
	 * One thumbnail per filter, written on the worker thread by applyFilters and read on the UI
	 * thread by showFilteredImages.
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
	 * Runs on the worker thread through doInBackground, so it must not touch views. The blocks
	 * must stay sequential because they share one editor.gpuImage: each setFilter replaces the
	 * previous filter, and the render right after it uses that filter. The params are ignored and
	 * null is returned.
	 */
	protected Void applyFilters(Void... params)
	{
		// Sepia result goes to filterButton1; setFilter has to come before the render, or the
		// thumbnail is drawn with the wrong filter.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.SEPIA));
		sepiaBitmap = editor.gpuImage.getBitmapWithFilterApplied(sepiaBitmap);
		// Every thumbnail gets the same addBorder arguments, 3 and -1, so all buttons match; -1
		// has the bit pattern 0xFFFFFFFF, which Android reads as opaque white when used as a
		// colour.
		sepiaBitmap = editor.addBorder(sepiaBitmap,
				3,
				-1);

		// Hue result goes to filterButton2.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.HUE));
		hueBitmap = editor.gpuImage.getBitmapWithFilterApplied(hueBitmap);
		hueBitmap = editor.addBorder(hueBitmap,
				3,
				-1);

		// Pixelation result goes to filterButton3.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.PIXELATION));
		pixelationBitmap = editor.gpuImage.getBitmapWithFilterApplied(pixelationBitmap);
		pixelationBitmap = editor.addBorder(pixelationBitmap,
				3,
				-1);

		// Grayscale result goes to filterButton4.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GRAYSCALE));
		grayscaleBitmap = editor.gpuImage.getBitmapWithFilterApplied(grayscaleBitmap);
		grayscaleBitmap = editor.addBorder(grayscaleBitmap,
				3,
				-1);

		// Gamma result goes to filterButton5.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GAMMA));
		gammaBitmap = editor.gpuImage.getBitmapWithFilterApplied(gammaBitmap);
		gammaBitmap = editor.addBorder(gammaBitmap,
				3,
				-1);

		// Posterize result goes to filterButton6.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.POSTERIZE));
		posterizeBitmap = editor.gpuImage.getBitmapWithFilterApplied(posterizeBitmap);
		posterizeBitmap = editor.addBorder(
				posterizeBitmap,
				3, -1);

		// Emboss result goes to filterButton7.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.EMBOSS));
		embossBitmap = editor.gpuImage.getBitmapWithFilterApplied(embossBitmap);
		embossBitmap = editor.addBorder(embossBitmap,
				3,
				-1);

		// Highlight/shadow result goes to filterButton8.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.HIGHLIGHT_SHADOW));
		highlightShadowBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(highlightShadowBitmap);
		highlightShadowBitmap = editor.addBorder(
				highlightShadowBitmap,
				3, -1);

		// RGB result goes to filterButton9.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.RGB));
		rgbBitmap = editor.gpuImage.getBitmapWithFilterApplied(rgbBitmap);
		rgbBitmap = editor.addBorder(rgbBitmap,
				3,
				-1);

		// Monochrome result goes to filterButton10.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.MONOCHROME));
		monochromeBitmap = editor.gpuImage.getBitmapWithFilterApplied(monochromeBitmap);
		monochromeBitmap = editor.addBorder(monochromeBitmap,
				3,
				-1);

		// White balance result goes to filterButton11.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.WHITE_BALANCE));
		whiteBalanceBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(whiteBalanceBitmap);
		whiteBalanceBitmap = editor.addBorder(whiteBalanceBitmap,
				3,
				-1);

		// Vignette result goes to filterButton12.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.VIGNETTE));
		vignetteBitmap = editor.gpuImage.getBitmapWithFilterApplied(vignetteBitmap);
		vignetteBitmap = editor.addBorder(vignetteBitmap,
				3,
				-1);

		// Tone curve result goes to filterButton13.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.TONE_CURVE));
		toneCurveBitmap = editor.gpuImage.getBitmapWithFilterApplied(toneCurveBitmap);
		toneCurveBitmap = editor.addBorder(toneCurveBitmap,
				3,
				-1);

		// LOOKUP_AMATORKA result goes to filterButton14.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.LOOKUP_AMATORKA));
		lookupAmatorkaBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(lookupAmatorkaBitmap);
		lookupAmatorkaBitmap = editor.addBorder(
				lookupAmatorkaBitmap,
				3, -1);

		// Gaussian blur result goes to filterButton15.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.GAUSSIAN_BLUR));
		gaussianBlurBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(gaussianBlurBitmap);
		gaussianBlurBitmap = editor.addBorder(
				gaussianBlurBitmap,
				3, -1);

		// Dilation result goes to filterButton16.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.DILATION));
		dilationBitmap = editor.gpuImage.getBitmapWithFilterApplied(dilationBitmap);
		dilationBitmap = editor.addBorder(dilationBitmap,
				3,
				-1);

		// Kuwahara result goes to filterButton17.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.KUWAHARA));
		kuwaharaBitmap = editor.gpuImage.getBitmapWithFilterApplied(kuwaharaBitmap);
		kuwaharaBitmap = editor.addBorder(kuwaharaBitmap,
				3,
				-1);

		// RGB dilation result goes to filterButton18.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.RGB_DILATION));
		rgbDilationBitmap = editor.gpuImage
				.getBitmapWithFilterApplied(rgbDilationBitmap);
		rgbDilationBitmap = editor.addBorder(
				rgbDilationBitmap,
				3,
				-1);

		// Toon result goes to filterButton19.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.TOON));
		toonBitmap = editor.gpuImage.getBitmapWithFilterApplied(toonBitmap);
		toonBitmap = editor.addBorder(toonBitmap,
				3,
				-1);

		// Bulge distortion result goes to filterButton20.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.BULGE_DISTORTION));
		bulgeDistortionBitmap = editor.gpuImage.getBitmapWithFilterApplied(bulgeDistortionBitmap);
		bulgeDistortionBitmap = editor.addBorder(bulgeDistortionBitmap,
				3, -1);

		// Exposure result goes to filterButton21.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.EXPOSURE));
		exposureBitmap = editor.gpuImage.getBitmapWithFilterApplied(exposureBitmap);
		exposureBitmap = editor.addBorder(exposureBitmap,
				3,
				-1);
		
		// Swirl result goes to filterButton22.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.SWIRL));
		swirlBitmap = editor.gpuImage.getBitmapWithFilterApplied(swirlBitmap);
		swirlBitmap = editor.addBorder(swirlBitmap,
				3,
				-1);
		
		// False colour result goes to filterButton23.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.FALSE_COLOR));
		falseColorBitmap = editor.gpuImage.getBitmapWithFilterApplied(falseColorBitmap);
		falseColorBitmap = editor.addBorder(falseColorBitmap,
				3,
				-1);
		
		// Colour balance result goes to filterButton24.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.COLOR_BALANCE));
		colorBalanceBitmap = editor.gpuImage.getBitmapWithFilterApplied(colorBalanceBitmap);
		colorBalanceBitmap = editor.addBorder(colorBalanceBitmap,
				3,
				-1);
		
		// Last block: the LEVELS_FILTER_MIN result goes to filterButton25, and editor.gpuImage
		// keeps this filter set afterwards.
		editor.gpuImage.setFilter(FilterFactory.create(editor,
				FilterType.LEVELS_FILTER_MIN));
		levelsFilterMinBitmap = editor.gpuImage.getBitmapWithFilterApplied(levelsFilterMinBitmap);
		levelsFilterMinBitmap = editor.addBorder(levelsFilterMinBitmap,
				3,
				-1);

		// The Void result carries nothing; showFilteredImages reads the fields instead.
		return null;
	}

	/**
	 * Runs on the UI thread through onPostExecute, after applyFilters has finished. NewApi is
	 * suppressed for setBackground, which the SDK check keeps off devices below API 16.
	 */
	@SuppressLint("NewApi")
	protected void showFilteredImages(Void result)
	{
		// The base AsyncTask onPostExecute is called here because the override only delegates to
		// this method.
		super.onPostExecute(result);

		// setBackground exists only from API 16; below that, setBackgroundDrawable does the same
		// job. Both branches map the same bitmaps to the same buttons, so a change to one branch
		// must also be made in the other.
		if (Build.VERSION.SDK_INT < 16)
		{
			// Building each BitmapDrawable with the editor's Resources sets its density from the
			// screen, so the thumbnail is scaled to match.
			editor.filterButton1
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), sepiaBitmap));
			editor.filterButton2.setBackgroundDrawable(new BitmapDrawable(editor
					.getResources(), hueBitmap));
			editor.filterButton3
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), pixelationBitmap));
			editor.filterButton4
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), grayscaleBitmap));
			editor.filterButton5
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), gammaBitmap));
			editor.filterButton6
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), posterizeBitmap));
			editor.filterButton7
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), embossBitmap));
			editor.filterButton8
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), highlightShadowBitmap));
			editor.filterButton9.setBackgroundDrawable(new BitmapDrawable(editor
					.getResources(), rgbBitmap));
			editor.filterButton10
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), monochromeBitmap));
			editor.filterButton11
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), whiteBalanceBitmap));
			editor.filterButton12
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), vignetteBitmap));
			editor.filterButton13
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), toneCurveBitmap));
			editor.filterButton14
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), lookupAmatorkaBitmap));
			editor.filterButton15
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), gaussianBlurBitmap));
			editor.filterButton16
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), dilationBitmap));
			editor.filterButton17
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), kuwaharaBitmap));
			editor.filterButton18
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), rgbDilationBitmap));
			editor.filterButton19
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), toonBitmap));
			editor.filterButton20
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), bulgeDistortionBitmap));
			editor.filterButton21
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), exposureBitmap));
			editor.filterButton22
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), swirlBitmap));
			editor.filterButton23
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), falseColorBitmap));
			editor.filterButton24
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), colorBalanceBitmap));
			editor.filterButton25
					.setBackgroundDrawable(new BitmapDrawable(editor
							.getResources(), levelsFilterMinBitmap));
		}
		else
		{
			// Same mapping as the branch above: filterButtonN shows the Nth bitmap rendered in
			// applyFilters.
			editor.filterButton1.setBackground(new BitmapDrawable(
					editor.getResources(), sepiaBitmap));
			editor.filterButton2.setBackground(new BitmapDrawable(
					editor.getResources(), hueBitmap));
			editor.filterButton3.setBackground(new BitmapDrawable(
					editor.getResources(), pixelationBitmap));
			editor.filterButton4.setBackground(new BitmapDrawable(
					editor.getResources(), grayscaleBitmap));
			editor.filterButton5.setBackground(new BitmapDrawable(
					editor.getResources(), gammaBitmap));
			editor.filterButton6.setBackground(new BitmapDrawable(
					editor.getResources(), posterizeBitmap));
			editor.filterButton7.setBackground(new BitmapDrawable(
					editor.getResources(), embossBitmap));
			editor.filterButton8.setBackground(new BitmapDrawable(
					editor.getResources(), highlightShadowBitmap));
			editor.filterButton9.setBackground(new BitmapDrawable(
					editor.getResources(), rgbBitmap));
			editor.filterButton10.setBackground(new BitmapDrawable(
					editor.getResources(), monochromeBitmap));
			editor.filterButton11.setBackground(new BitmapDrawable(
					editor.getResources(), whiteBalanceBitmap));
			editor.filterButton12.setBackground(new BitmapDrawable(
					editor.getResources(), vignetteBitmap));
			editor.filterButton13.setBackground(new BitmapDrawable(
					editor.getResources(), toneCurveBitmap));
			editor.filterButton14.setBackground(new BitmapDrawable(
					editor.getResources(), lookupAmatorkaBitmap));
			editor.filterButton15.setBackground(new BitmapDrawable(
					editor.getResources(), gaussianBlurBitmap));
			editor.filterButton16.setBackground(new BitmapDrawable(
					editor.getResources(), dilationBitmap));
			editor.filterButton17.setBackground(new BitmapDrawable(
					editor.getResources(), kuwaharaBitmap));
			editor.filterButton18.setBackground(new BitmapDrawable(
					editor.getResources(), rgbDilationBitmap));
			editor.filterButton19.setBackground(new BitmapDrawable(
					editor.getResources(), toonBitmap));
			editor.filterButton20.setBackground(new BitmapDrawable(
					editor.getResources(), bulgeDistortionBitmap));
			editor.filterButton21.setBackground(new BitmapDrawable(
					editor.getResources(), exposureBitmap));
			editor.filterButton22.setBackground(new BitmapDrawable(
					editor.getResources(), swirlBitmap));
			editor.filterButton23.setBackground(new BitmapDrawable(
					editor.getResources(), falseColorBitmap));
			editor.filterButton24.setBackground(new BitmapDrawable(
					editor.getResources(), colorBalanceBitmap));
			editor.filterButton25.setBackground(new BitmapDrawable(
					editor.getResources(), levelsFilterMinBitmap));
		}
	}

	/**
	 * Runs on the worker thread; the filter work itself lives in applyFilters.
	 */
	@Override
	protected Void doInBackground(Void... params)
	{
		return applyFilters(params);
	}

	/**
	 * Called on the UI thread after doInBackground returns; AsyncTask makes the fields written on
	 * the worker thread visible here.
	 */
	@Override
	protected void onPostExecute(Void result)
	{
		showFilteredImages(result);
	}

}
