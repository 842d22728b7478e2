/*
 * Checks four things: a TxEventLog from TxEventLogFactory stores a job, its task and its events
 * and gives them back as StRecord rows, filtered or bounded; StDbFieldI converts its one value
 * between types; Iterator and RecordList copies are independent; and one store yields one logger.
 */
package com.meldeLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class TxEventLogTest {

	/**
	 * Deleting the store first makes each test start from an empty log, so the counts asserted
	 * below hold.
	 */
	private static TxEventLog newLog(String store) {
		new File(store).delete();
		return TxEventLogFactory.create(store);
	}

	private static String text(StRecord record, String field) {
		return record.getField(field).getValueAsString();
	}

	@Test
	public void loggedJobsTasksAndEventsAreQueriedBack() {
		TxEventLog log = newLog("query.log");
		log.setBrokerJobID(42);
		log.setEnvBrokerTaskID("TEST_BROKER_TASK_ID");
		log.setRequesterName("alice");
		log.logJobSubmitState(TxEventLog.State.PENDING);
		log.logStart("7001", "grid-7001");
		log.logEvent("reco", "stage 1 done", TxEventLog.Level.LEVEL_NOTICE, TxEventLog.Stage.STATUS, "events=1000");
		log.logJobSubmitState(TxEventLog.State.DONE);
		log.logEnd("7001", "grid-7001");

		// Exactly one job record is expected, and its state is DONE, the last submit state logged,
		// which replaces PENDING.
		Iterator jobs = log.getJobList().jobIterator();
		StRecord job = jobs.next();
		assertFalse(jobs.hasNext());
		assertEquals("alice", text(job, "requesterName"));
		assertEquals(TxEventLog.State.DONE.swigValue(), job.getField("state").toInt());
		Iterator tasks = job.getRecords().iterator();
		StRecord task = tasks.next();
		assertFalse(tasks.hasNext());
		assertEquals("9", text(task, "brokerTaskID"));
		assertEquals(TxEventLog.State.DONE.swigValue(), task.getField("state").toInt());
		assertFalse(task.getField("startTime").isNull());
		assertFalse(task.getField("endTime").isNull());

		// The data count of 1 matches the single logEvent call given a data string.
		assertEquals(3, log.queryTableSize("Events"));
		assertEquals(1, log.queryTableSize("Events", "data"));
		// Copying a real event row and ignoring every field but level makes the query match on
		// level alone; the loop ends at the first index where getField returns null.
		StRecord filter = new StRecord(log.getEventList().eventIterator().next());
		for (int i = 0; filter.getField(i) != null; i++)
			filter.getField(i).setIgnore(true);
		filter.getField("level").setIgnore(false);
		filter.getField("level").setValue(TxEventLog.Level.LEVEL_NOTICE.swigValue());
		Iterator found = log.getEventList(filter).eventIterator();
		assertEquals("stage 1 done", text(found.next(), "message"));
		assertFalse(found.hasNext());
		assertEquals(1, log.queryTableSize("Events", filter));

		// Arguments 3 and 2 are expected to give two events: the one with seq 2, then the one
		// whose message is end.
		Iterator bounded = log.getEventList(3, 2).eventIterator();
		assertEquals(2, bounded.next().getField("seq").toInt());
		assertEquals("end", text(bounded.next(), "message"));
		assertFalse(bounded.hasNext());
	}

	@Test
	public void fieldsKeepTheirValueAsTextAndConvertIt() {
		StDbFieldI field = new StDbFieldI("n", StDbFieldI.EDataType.kUINT);
		assertTrue(field.isNull());
		assertEquals(StDbFieldI.EDataType.kUINT, field.getType());
		// toInt truncates 2.5 to 2; 4294967295 exceeds the int range and comes back intact only
		// through toUInt's long.
		field.setValue(2.5);
		assertEquals(2.5, field.toDouble(), 0);
		assertEquals(2, field.toInt());
		field.setValueFromString("4294967295");
		assertEquals(4294967295L, field.toUInt());
		field.setValue('x');
		assertEquals('x', field.toChar());
		field.setValue(42L);
		assertEquals("n=42", field.fieldAsString());
		StDbFieldI copy = new StDbFieldI(field);
		field.setNull(true);
		assertTrue(field.isNull());
		assertEquals(0, field.toInt());
		assertEquals(42, copy.toInt());
	}

	@Test
	public void iteratorsWalkTheRecordsInOrder() {
		TxEventLog log = newLog("iterate.log");
		log.logEvent("first");
		log.logEvent("second");
		RecordList events = log.getEventList().getEvents();
		Iterator it = events.iterator();
		// __ref__ reads the current record without moving, and next returns the current record and
		// then advances. Past the end, next gives null, while the copy taken earlier still starts
		// at first.
		assertEquals("first", text(it.__ref__(), "message"));
		Iterator copy = new Iterator(it);
		it.next();
		assertEquals("second", text(it.next(), "message"));
		assertFalse(it.hasNext());
		assertNull(it.next());
		assertEquals("first", text(copy.next(), "message"));

		RecordList kept = new RecordList(events);
		events.Clear();
		assertFalse(events.iterator().hasNext());
		assertTrue(kept.iterator().hasNext());
	}

	@Test
	public void createGivesOneLoggerAStoreAndNullWhenItCannotBeOpened() {
		// Two creates for one store must return the same underlying object, compared by getCPtr.
		assertNull(TxEventLogFactory.create("no-such-directory/store.log"));
		assertEquals(TxEventLog.getCPtr(TxEventLogFactory.create("shared.log")),
				TxEventLog.getCPtr(TxEventLogFactory.create("shared.log")));
	}
}
