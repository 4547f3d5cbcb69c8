// Stands in for Lottie's ContentModel (renamed): a model that makes its drawing content.
package E1;

import F1.AnimationDataFactory;
import x1.AnimationContext;
import x1.LayerModel;
import z1.ContentNode;

public interface AnimatableContent {
    ContentNode createContent(LayerModel drawable, AnimationContext composition, AnimationDataFactory layer);
}
