/*
 * Reacts to animator events for two screens, chosen by type. Type 0 hides AllPhotoActivity's
 * folderRecycler when an animation ends. Type 1 shows it when an animation starts. Any other type
 * calls navigateToMain on a LoadingActivity when an animation ends. The owner is cast to the
 * expected activity inside each branch, so the type given to the constructor must match the
 * owner's class or a ClassCastException follows. For types 0 and 1, cancel and repeat events only
 * run a null check on the animator.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.view.View;

import app.base.BaseActivity;
import app.binding.BaseMainListBinding;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.LoadingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStateListener implements Animator.AnimatorListener {

    /**
     * Selects the branch in every callback: 0 and 1 expect an AllPhotoActivity owner, other values
     * a LoadingActivity.
     */
    public final int type;
    public final BaseActivity owner;

    public AnimationStateListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.owner = baseActivity;
    }

    private final void onAnimationIdle(Animator animator) {
    }

    private final void onAnimationPaused(Animator animator) {
    }

    private final void onAnimationResumed(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BaseActivity baseActivity = this.owner;
        switch (this.type) {
            case 0:
                // The list is set to GONE only when the animation ends, so it stays visible for
                // the whole run.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((BaseMainListBinding) ((AllPhotoActivity) baseActivity).getBinding()).folderRecycler.setVisibility(View.GONE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
            // leads to navigateToMain.
            default:
                ((LoadingActivity) baseActivity).navigateToMain();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                // The list becomes VISIBLE as the animation starts, so it is on screen for the
                // whole run, mirroring type 0's end branch.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((BaseMainListBinding) ((AllPhotoActivity) this.owner).getBinding()).folderRecycler.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
