/*
 * Resets the background by clicking background1Button. It then loads the current erasor bitmap
 * into cropImageView with a zoomable touch listener at sensitivity 0.1.
 */
package com.easy.bg.changer.scale;

class ErasorPerformRunnable implements Runnable {
	final ErasorPostRunner postRunner;

	 ErasorPerformRunnable(ErasorPostRunner postRunner) {
		this.postRunner = postRunner;
    }
	@Override
	public void run() {
		postRunner.editor.background1Button.performClick();
		postRunner.editor.cropImageView.setImageBitmap(Action_Erasor.erasorBitmap);
		postRunner.editor.cropImageView.setOnTouchListener(new TouchListenerBuilder().setZoomable(true).setSensitivity(.1f));
	}
}
