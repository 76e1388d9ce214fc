/*
 * Runnable that shows or hides an in-app view's container with an animation, using the owner
 * controller as the animation listener and logging a remote info event once the animation has
 * started.
 */
package app.inapp;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class WebViewAnimationTask implements Runnable {
  public final InappController inAppView;
  public final int visibility;
  public final int animationRes;
  public final InappController owner;

  public WebViewAnimationTask(InappController inAppView, int visibility, 
                               int animationRes, 
                               InappController owner) {
    this.inAppView = inAppView;
    this.visibility = visibility;
    this.animationRes = animationRes;
    this.owner = owner;
  }

  @Override
  public void run() {
    int visibility = this.visibility;
    int animationRes = this.animationRes;
    InappController owner = this.owner;
    InappController inAppView = this.inAppView;
    InappController.InappConfig config = inAppView.config;
    
    try {
      // With no container layout nothing happens and nothing is logged.
      if (inAppView.containerLayout != null) {
        inAppView.containerLayout.setVisibility(visibility);

        Animation anim = AnimationUtils.loadAnimation(inAppView.activity, animationRes);
        anim.setAnimationListener(owner);
        // The controller's animationDuration replaces any duration defined in the animation
        // resource.
        anim.setDuration(inAppView.animationDuration);
        inAppView.containerLayout.setAnimation(anim);
        anim.start();

        // The inapp and variant IDs are concatenated as they are into the single-quoted detail
        // string.
        RemoteLogger.info("web_view", "Webview animation worked.",
            "{'inapp_id': '" + config.inappId + "', 'variant_id': '" + config.variantId + "' }",
            "Inapp-animCreator");
      }
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
  }
}
