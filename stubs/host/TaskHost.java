// Stands in for a library task host (renamed) whose executor runs posted work.
package host;

public class TaskHost {
    public Object executor;
}
