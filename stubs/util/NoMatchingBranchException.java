// Stand-in for Kotlin's NoWhenBranchMatchedException
package util;

public class NoMatchingBranchException extends RuntimeException {
}
