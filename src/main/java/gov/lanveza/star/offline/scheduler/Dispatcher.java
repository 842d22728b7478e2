package gov.lanveza.star.offline.scheduler;

import gov.lanveza.star.offline.scheduler.request.Request;

import java.util.List;

/**
 * Hands the jobs of a request to a batch system and manages them there.
 */
public interface Dispatcher {

    void dispatch(Request request, List processList);

    void retrieveOutput(Request request, List processList);

    void Kill(Request request, List processList);

    String Status(Job job, int i);

    void stop();

    void DeleteFiles(Request request, List processList);

    boolean test(Queue queue, AccessMethod am);

    boolean testSubmitCommand();
}
