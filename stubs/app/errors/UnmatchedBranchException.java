// Stands in for kotlin.NoWhenBranchMatchedException as the merged build names it (the int picks the merged
// exception class).
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int kind) {
    }
}
