package gov.lanveza.star.offline.scheduler;

/**
 * The way a queue is reached; a parameter of Dispatcher.test.
 */
public interface AccessMethod {
}
