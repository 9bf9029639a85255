/*
 * Checks the filter and enhance screens and the FilterFactory and FilterAdjustHost pair behind
 * them. A filter button or slider installs a GPUImage filter in filterAdjustHost, and the slider's
 * progress is mapped onto that filter's parameter. Save writes the rendered picture back to
 * Action_Editor_Main.sourceBitmap. The last test walks every FilterType to show that each one
 * builds a filter of its own class and that only some can be adjusted.
 */
package com.easy.bg.changer.editor.main;

import static com.bratarex.picturebackgroundchanger.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.*;

@RunWith(RobolectricTestRunner.class)
public class FilterEnhanceTest {

	@Before
	public void setUp() {
		Action_Editor_Main.sourceBitmap = picture(40, 20, Color.RED, Color.BLUE);
	}

	/**
	 * Looks up the numbered field by name, so all 25 buttons can be reached in a loop.
	 */
	private static Button filterButton(Action_Editor_Filter editor, int number) throws Exception {
		return (Button) Action_Editor_Filter.class.getDeclaredField("filterButton" + number).get(editor);
	}

	@Test
	public void filterScreenShowsTwentyFiveBorderedThumbnails() throws Exception {
		Action_Editor_Filter editor = start(Action_Editor_Filter.class, new Intent());
		Button last = filterButton(editor, 25);
		// Thumbnails are drawn in the background, so the test waits for the 25th. Each is 206
		// wide, with a white border at (1, 100) and the red half of the picture at (50, 100).
		waitFor(() -> last.getBackground() instanceof BitmapDrawable);
		for (int i = 1; i <= 25; i++) {
			Bitmap thumbnail = ((BitmapDrawable) filterButton(editor, i).getBackground()).getBitmap();
			assertEquals(206, thumbnail.getWidth());
			assertEquals(Color.WHITE, thumbnail.getPixel(1, 100));
			assertEquals(Color.RED, thumbnail.getPixel(50, 100));
		}
	}

	@Test
	public void aFilterButtonSetsItsFilterAndTheSliderItsMappedValue() {
		Action_Editor_Filter editor = start(Action_Editor_Filter.class, new Intent());
		editor.filterButton1.performClick();
		GPUImageSepiaFilter sepia = (GPUImageSepiaFilter) editor.filterAdjustHost.filter;
		assertEquals(View.VISIBLE, editor.intensitySeekBar.getVisibility());
		// Sepia starts at intensity 1.0 with the slider shown; progress 80 maps to 1.6.
		assertEquals(1.0f, sepia.intensity, 0.001);
		editor.intensitySeekBar.setProgress(80);
		assertEquals(1.6f, sepia.intensity, 0.001);

		editor.filterButton4.performClick();
		assertTrue(editor.filterAdjustHost.filter instanceof GPUImageGrayscaleFilter);
		// Grayscale has nothing to adjust, so the slider is removed from the layout.
		assertEquals(View.GONE, editor.intensitySeekBar.getVisibility());

		editor.filterButton25.performClick();
		GPUImageLevelsFilter levels = (GPUImageLevelsFilter) editor.filterAdjustHost.filter;
		editor.intensitySeekBar.setProgress(30);
		// For levels, progress 30 sets mid to 0.3 and leaves max at 1.0.
		assertEquals(0.3f, levels.mid, 0.001);
		assertEquals(1.0f, levels.max, 0.001);

		editor.filterButton6.performClick();
		editor.intensitySeekBar.setProgress(100);
		// For posterize, progress 100 maps to 50 colour levels.
		assertEquals(50, ((GPUImagePosterizeFilter) editor.filterAdjustHost.filter).colorLevels);
	}

	@Test
	public void filterSaveHandsThePictureBackAndCompareShowsTheOriginal() {
		Action_Editor_Filter editor = start(Action_Editor_Filter.class, new Intent());
		editor.compareButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
		// Holding compare shows gpuBitmapView over the filtered view, and releasing hides it
		// again.
		assertEquals(View.VISIBLE, editor.gpuBitmapView.getVisibility());
		editor.compareButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
		assertEquals(View.INVISIBLE, editor.gpuBitmapView.getVisibility());
		editor.filterButton2.performClick();
		editor.saveButton.performClick();
		// After filterButton2 and save, the right half at (30, 10) still reads blue in the
		// handed-back picture.
		assertEquals(Color.BLUE, Action_Editor_Main.sourceBitmap.getPixel(30, 10));
		assertTrue(editor.isFinishing());
	}

	/**
	 * Start, change and stop, in the order a real drag delivers them; enhance applies its filter
	 * on this sequence.
	 */
	private static void slide(SeekBar bar, int progress) {
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		listener.onStopTrackingTouch(bar);
	}

	@Test
	public void eachEnhanceSliderSetsItsFilterAndSaveHandsThePictureBack() {
		Action_Editor_Enhance enhance = start(Action_Editor_Enhance.class, new Intent());
		// The mappings checked: contrast 75 gives 1.5, brightness 25 gives -0.5, saturation 75
		// gives 1.5, and sharpness 75 gives 2.0.
		slide(enhance.contrastSeekBar, 75);
		assertEquals(1.5f, ((GPUImageContrastFilter) enhance.filterAdjustHost.filter).contrast, 0.001);
		slide(enhance.brightnessSeekBar, 25);
		assertEquals(-0.5f, ((GPUImageBrightnessFilter) enhance.filterAdjustHost.filter).brightness, 0.001);
		slide(enhance.saturationSeekBar, 75);
		assertEquals(1.5f, ((GPUImageSaturationFilter) enhance.filterAdjustHost.filter).saturation, 0.001);
		slide(enhance.sharpnessSeekBar, 75);
		assertEquals(2.0f, ((GPUImageSharpenFilter) enhance.filterAdjustHost.filter).sharpness, 0.001);
		// each switch of slider bakes the last render into a new view in the same place
		assertEquals(1, enhance.imageLayout.getChildCount());
		// However many sliders were switched, only one view remains, and it is the current
		// gpuImageView.
		assertSame(enhance.gpuImageView, enhance.imageLayout.getChildAt(0));

		enhance.saveButton.performClick();
		assertEquals(Color.RED, Action_Editor_Main.sourceBitmap.getPixel(5, 10));
		assertTrue(enhance.isFinishing());
	}

	@Test
	public void everyTypeGetsAFilterOfItsOwnClassAndOnlySliderTypesAnAdjuster() {
		Set<FilterType> noSlider = new HashSet<>();
		// These nine types have no parameter the slider can move.
		for (String name : new String[] { "GRAYSCALE", "TONE_CURVE", "LOOKUP_AMATORKA", "DILATION", "KUWAHARA", "RGB_DILATION", "BULGE_DISTORTION", "FALSE_COLOR", "COLOR_BALANCE" }) {
			noSlider.add(FilterType.valueOf(name));
		}
		Set<Class<?>> classes = new HashSet<>();
		for (FilterType type : FilterType.values()) {
			GPUImageFilter filter = FilterFactory.create(RuntimeEnvironment.getApplication(), type);
			// add returns false for a class seen before, so a failure names the type that repeated
			// a filter class.
			assertTrue(type.name(), classes.add(filter.getClass()));
			FilterAdjustHost host = new FilterAdjustHost(filter);
			assertEquals(type.name(), !noSlider.contains(type), host.canAdjust());
			// adjust(50) must run without throwing for every type, including those without a
			// slider.
			host.adjust(50);
		}
		// Every type passed the uniqueness check, so 29 distinct classes means 29 types.
		assertEquals(29, classes.size());
	}
}
