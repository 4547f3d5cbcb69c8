// Stand-in for an internal type of kotlin-reflect (a type parameter descriptor) that app.render.ImageUtils names;
// only the members it calls.
package app.descriptors;

public interface TypeParameter {
    int getVariance();
}
