// Stand-in for an AppCompat widget (obfuscated name) that app/ixvenix/InputContentCommitConnection hands
// committed content to; no members.
package m;

public interface Host {
}
