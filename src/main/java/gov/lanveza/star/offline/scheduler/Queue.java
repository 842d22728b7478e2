package gov.lanveza.star.offline.scheduler;

/**
 * A batch queue; a parameter of Dispatcher.test.
 */
public interface Queue {
}
