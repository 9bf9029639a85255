/*
 * Defers ErasorPerformRunnable by posting it to editorPanel's message queue.
 */
package com.easy.bg.changer.scale;

class ErasorPostRunner implements Runnable {
	final Action_Crop_Editor editor;

	ErasorPostRunner(Action_Crop_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void run() {
		editor.editorPanel.post(new ErasorPerformRunnable(this));
	}
}
