package unnamed;

/** The bound service client; release ends its binding for a finished task. */
public interface ServiceHost {
    void release(TaskCompletion completion);
}
