// Stands in for Lottie's Content (renamed).
package z1;

public interface ContentNode {
}
