/*
 * Moves the erasor's tutorial to a given step. Each step from 1 to 4 shows its own layout, starts
 * the shared blink animation on its button, enables that button and disables the button of the
 * step before. The chain runs initialButton, step1, step2, step3, step4.
 */
package com.easy.bg.changer.scale;

import android.view.View;

    class ErasorStateRunnable implements Runnable {
        final Action_Erasor erasor;
        private final int step;

        ErasorStateRunnable(Action_Erasor someLauncher, int step) {
            this.erasor = someLauncher;
            this.step = step;
        }

        /**
         * The checks are independent, but step is final, so at most one branch runs, and a value
         * outside 1 to 5 changes nothing.
         */
        @Override
        public void run() {

            if (step == 2) {
                this.erasor.tutorialLayout.setVisibility(View.GONE);
                this.erasor.step2Layout.setVisibility(View.VISIBLE);
                this.erasor.step2Button.startAnimation(this.erasor.blinkAnimation);
                this.erasor.step2Button.setEnabled(true);
                this.erasor.step1Button.setEnabled(false);
            }

            if (step == 1) {
                this.erasor.tutorialLayout.setVisibility(View.GONE);
                this.erasor.step1Layout.setVisibility(View.VISIBLE);
                this.erasor.step1Button.startAnimation(this.erasor.blinkAnimation);
                this.erasor.step1Button.setEnabled(true);
                this.erasor.initialButton.setEnabled(false);
            }

            if (step == 4) {
                this.erasor.tutorialLayout.setVisibility(View.GONE);
                this.erasor.step4Layout.setVisibility(View.VISIBLE);
                this.erasor.step4Button.startAnimation(this.erasor.blinkAnimation);
                this.erasor.step4Button.setEnabled(true);
                this.erasor.step3Button.setEnabled(false);
            }

            // Unlike steps 1, 2 and 4, step 3 hides step5Layout and not tutorialLayout.
            if (step == 3) {
                this.erasor.step5Layout.setVisibility(View.GONE);
                this.erasor.step3Layout.setVisibility(View.VISIBLE);
                this.erasor.step3Button.startAnimation(erasor.blinkAnimation);
                this.erasor.step3Button.setEnabled(true);
                this.erasor.step2Button.setEnabled(false);
            }

            // Step 5 blinks two buttons at once, hides hintLayout and leaves every button's
            // enabled state as it was.
            if (step == 5) {
                this.erasor.tutorialLayout.setVisibility(View.GONE);
                this.erasor.step5Layout.setVisibility(View.VISIBLE);
                this.erasor.step5FirstButton.startAnimation(erasor.blinkAnimation);
                this.erasor.step5SecondButton.startAnimation(erasor.blinkAnimation);
                this.erasor.hintLayout.setVisibility(View.GONE);
            }
        }
    }
