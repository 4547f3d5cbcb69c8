// Stand-in for an internal type of AndroidX Core (the owner of a content-commit connection) that
// app/ixvenix/InputContentCommitConnection reads: host = the view receiving the content.
package e5;

public final class CommitOwner {
    public Object host;
}
