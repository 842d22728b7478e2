// Stand-in for the native job/task logging library that com.meldeLix.loggingJNI loads (see
// README). It keeps what is logged in a text file, the store: one row a line,
// "Table<TAB>field=value<TAB>...", in the tables Jobs, Tasks and Events. Queries read the store
// back: records in file order, numbered by a "seq" field from 1, where Jobs rows with the same
// broker job ID, and Tasks rows with the same broker job and task ID, merge into one record,
// later values winning.
#include <jni.h>
#include <algorithm>
#include <cstdint>
#include <cstdio>
#include <cstdlib>
#include <ctime>
#include <fstream>
#include <map>
#include <string>
#include <vector>
#include "com_meldeLix_loggingJNI.h"

namespace {

enum Stage { START, STATUS, END };
enum Level { LEVEL_UNKNOWN, LEVEL_TRACE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_NOTICE, LEVEL_WARNING,
             LEVEL_ERROR, LEVEL_CRITICAL, LEVEL_ALERT, LEVEL_FATAL };
enum State { UNKNOWN, UNSUBMITTED, STAGEIN, PENDING, ACTIVE, SUSPENDED, STAGEOUT, CLEANUP, DONE,
             FAILED };
enum EDataType { kINVALID, kBOOL, kINT, kUINT, kLONG, kULONG, kDOUBLE, kCHAR, kUNIXTIME, kSTRING,
                 kEND };
const char *typeNames[] = { "invalid", "bool", "int", "uint", "long", "ulong", "double", "char",
                            "unixtime", "string", "end" };

// A field keeps its value as text; it is null until a value is set.
struct StDbFieldI {
  std::string name, alias, value;
  int type, maxLength;
  bool null = true, ignore = false;
  StDbFieldI(const std::string &name, const std::string &alias, int type, int maxLength)
    : name(name), alias(alias), type(type), maxLength(maxLength) {}
  void set(const std::string &text) { value = text; null = false; }
};

// The lists own what they hold; copies are deep.
struct FieldList {
  std::vector<StDbFieldI *> fields;
  FieldList() {}
  FieldList(const FieldList &src) { for (auto f : src.fields) fields.push_back(new StDbFieldI(*f)); }
  FieldList &operator=(const FieldList &) = delete;
  ~FieldList() { for (auto f : fields) delete f; }
};

struct StRecord;
struct RecordList {
  std::vector<StRecord *> records;
  RecordList() {}
  RecordList(const RecordList &src);
  RecordList &operator=(const RecordList &) = delete;
  ~RecordList() { Clear(); }
  void Clear();
};

// A record's fields; a job record also holds its task records.
struct StRecord {
  FieldList fields;
  RecordList records;
  StRecord() {}
  explicit StRecord(const FieldList &fields) : fields(fields) {}
};

RecordList::RecordList(const RecordList &src) {
  for (auto r : src.records) records.push_back(new StRecord(*r));
}

void RecordList::Clear() {
  for (auto r : records) delete r;
  records.clear();
}

struct Iterator {
  std::vector<StRecord *>::iterator cur, end;
};

// StUcmJobs, StUcmTasks and StUcmEvents: a list of records of one table.
struct Ucm {
  RecordList list;
};

struct TxEventLogFactory {};

struct TxEventLog {
  std::string file, brokerJobID, brokerTaskID, requesterName, context, submitLocation, submitID,
    state, dbJobID;
  std::vector<Ucm *> results;  // query results belong to the logger
  ~TxEventLog() { for (auto u : results) delete u; }
};

std::map<std::string, TxEventLog *> loggers;  // one logger a store file

std::string str(JNIEnv *env, jstring s) {
  if (!s) return "";
  const char *chars = env->GetStringUTFChars(s, 0);
  std::string text(chars);
  env->ReleaseStringUTFChars(s, chars);
  return text;
}

std::string str(jlong stdString) { return stdString ? *(std::string *)stdString : ""; }

// The value of an environment variable, empty when it is not set.
std::string environment(const std::string &name) {
  const char *value = getenv(name.c_str());
  return value ? value : "";
}

std::string now() { return std::to_string(time(0)); }

StDbFieldI *find(StRecord *r, const std::string &name) {
  for (auto f : r->fields.fields)
    if (f->name == name) return f;
  return 0;
}

std::string valueOf(StRecord *r, const std::string &name) {
  StDbFieldI *f = find(r, name);
  return f ? f->value : "";
}

void set(StRecord *r, const std::string &name, const std::string &value) {
  StDbFieldI *f = find(r, name);
  if (!f) r->fields.fields.push_back(f = new StDbFieldI(name, "", kSTRING, 0));
  f->set(value);
}

// A row of the store; fields without a value are left out.
struct Row {
  std::string text;
  explicit Row(const char *table) : text(table) {}
  Row &add(const char *name, const std::string &value) {
    if (value.empty()) return *this;
    text = text + '\t' + name + '=';
    for (char c : value) text += (c == '\t' || c == '\n') ? ' ' : c;
    return *this;
  }
};

void writeDown(TxEventLog *l, const std::string &message) {
  std::ofstream(l->file, std::ios::app) << message << '\n';
}

void logJob(TxEventLog *l) {
  writeDown(l, Row("Jobs").add("brokerJobID", l->brokerJobID).add("requesterName", l->requesterName)
            .add("context", l->context).add("submitLocation", l->submitLocation)
            .add("state", l->state).add("submitID", l->submitID).add("dbJobID", l->dbJobID).text);
}

Row taskRow(TxEventLog *l) {
  return Row("Tasks").add("brokerJobID", l->brokerJobID).add("brokerTaskID", l->brokerTaskID);
}

void logEvent(TxEventLog *l, const std::string &category, const std::string &message,
              int level = LEVEL_INFO, int stage = STATUS, const std::string &data = "") {
  writeDown(l, Row("Events").add("brokerJobID", l->brokerJobID).add("brokerTaskID", l->brokerTaskID)
            .add("time", now()).add("category", category).add("message", message)
            .add("level", std::to_string(level)).add("stage", std::to_string(stage))
            .add("data", data).text);
}

const char *defaultCategory = "default";

void logStart(TxEventLog *l, const std::string &jobID, const std::string &distributedID) {
  writeDown(l, taskRow(l).add("state", std::to_string(ACTIVE)).add("startTime", now())
            .add("jobID", jobID).add("distributedID", distributedID).text);
  logEvent(l, "task", "start", LEVEL_INFO, START);
}

void logEnd(TxEventLog *l, const std::string &jobID, const std::string &distributedID) {
  writeDown(l, taskRow(l).add("state", std::to_string(DONE)).add("endTime", now())
            .add("jobID", jobID).add("distributedID", distributedID).text);
  logEvent(l, "task", "end", LEVEL_INFO, END);
}

void logTask(TxEventLog *l, const std::string &runtime) {
  writeDown(l, taskRow(l).add("updateTime", now()).add("runtime", runtime).text);
}

// Reads the records of a table from the store into out.
void readTable(TxEventLog *l, const std::string &table, RecordList &out) {
  std::ifstream in(l->file);
  std::map<std::string, StRecord *> byKey;
  for (std::string line; std::getline(in, line);) {
    size_t tab = line.find('\t');
    if (line.substr(0, tab) != table) continue;
    StRecord row;
    while (tab != std::string::npos) {
      size_t next = line.find('\t', tab + 1);
      std::string cell = line.substr(tab + 1, next - tab - 1);
      size_t eq = cell.find('=');
      if (eq != std::string::npos) set(&row, cell.substr(0, eq), cell.substr(eq + 1));
      tab = next;
    }
    std::string key = valueOf(&row, "brokerJobID");
    if (table == "Tasks") key += '\t' + valueOf(&row, "brokerTaskID");
    StRecord *&record = byKey[key];
    if (!record || table == "Events") {
      out.records.push_back(record = new StRecord());
      set(record, "seq", std::to_string(out.records.size()));
    }
    for (auto f : row.fields.fields) set(record, f->name, f->value);
  }
}

// Every field of the filter that is neither null nor ignored must equal the record's.
bool matches(StRecord *r, StRecord *filter) {
  if (filter)
    for (auto f : filter->fields.fields) {
      if (f->null || f->ignore) continue;
      StDbFieldI *mine = find(r, f->name);
      if (!mine || mine->null || mine->value != f->value) return false;
    }
  return true;
}

// The records of a table that match rec with seq in seqNumStart..lastSeqNum (no upper bound when
// lastSeqNum is negative).
jlong query(jlong log, const std::string &table, jlong rec, int lastSeqNum = -1,
            int seqNumStart = 0) {
  TxEventLog *l = (TxEventLog *)log;
  Ucm *result = new Ucm();
  l->results.push_back(result);
  RecordList all, tasks;
  readTable(l, table, all);
  if (table == "Jobs") readTable(l, "Tasks", tasks);
  for (auto &r : all.records) {
    int seq = atoi(valueOf(r, "seq").c_str());
    if (!matches(r, (StRecord *)rec) || seq < seqNumStart || (lastSeqNum >= 0 && seq > lastSeqNum))
      continue;
    for (auto t : tasks.records)
      if (valueOf(t, "brokerJobID") == valueOf(r, "brokerJobID"))
        r->records.records.push_back(new StRecord(*t));
    result->list.records.push_back(r);
    r = 0;  // moved to the result
  }
  return (jlong)result;
}

jint tableSize(jlong log, const std::string &table, const std::string &field, jlong rec) {
  RecordList all;
  readTable((TxEventLog *)log, table, all);
  jint n = 0;
  for (auto r : all.records) {
    StDbFieldI *f = find(r, field);
    n += matches(r, (StRecord *)rec) && (field.empty() || (f && !f->null));
  }
  return n;
}

jlong iterate(RecordList *list) { return (jlong) new Iterator{list->records.begin(), list->records.end()}; }

std::string toString(StRecord *r) {
  std::string text;
  for (auto f : r->fields.fields)
    if (!f->null) text += (text.empty() ? "" : "\t") + f->name + '=' + f->value;
  return text;
}

jlong create(const std::string &file) {
  auto found = loggers.find(file);
  if (found != loggers.end()) return (jlong)found->second;
  if (!std::ofstream(file, std::ios::app)) return 0;
  TxEventLog *l = loggers[file] = new TxEventLog();
  l->file = file;
  return (jlong)l;
}

}  // namespace

#define FN(type, name) JNIEXPORT type JNICALL Java_com_meldeLix_loggingJNI_##name
#define E JNIEnv *env, jclass
#define LOG ((TxEventLog *)p)
#define FIELD ((StDbFieldI *)p)
#define RECORD ((StRecord *)p)
#define ENUM(name, value) FN(jint, TxEventLog_1##name##_1get)(E) { return value; }

extern "C" {

ENUM(START, START)
ENUM(STATUS, STATUS)
ENUM(END, END)
ENUM(LEVEL_1UNKNOWN, LEVEL_UNKNOWN)
ENUM(LEVEL_1TRACE, LEVEL_TRACE)
ENUM(LEVEL_1DEBUG, LEVEL_DEBUG)
ENUM(LEVEL_1INFO, LEVEL_INFO)
ENUM(LEVEL_1NOTICE, LEVEL_NOTICE)
ENUM(LEVEL_1WARNING, LEVEL_WARNING)
ENUM(LEVEL_1ERROR, LEVEL_ERROR)
ENUM(LEVEL_1CRITICAL, LEVEL_CRITICAL)
ENUM(LEVEL_1ALERT, LEVEL_ALERT)
ENUM(LEVEL_1FATAL, LEVEL_FATAL)
ENUM(UNKNOWN, UNKNOWN)
ENUM(UNSUBMITTED, UNSUBMITTED)
ENUM(STAGEIN, STAGEIN)
ENUM(PENDING, PENDING)
ENUM(ACTIVE, ACTIVE)
ENUM(SUSPENDED, SUSPENDED)
ENUM(STAGEOUT, STAGEOUT)
ENUM(CLEANUP, CLEANUP)
ENUM(DONE, DONE)
ENUM(FAILED, FAILED)

FN(void, delete_1TxEventLog)(E, jlong p) {
  loggers.erase(LOG->file);
  delete LOG;
}
FN(void, TxEventLog_1writeDown)(E, jlong p, jstring message) { writeDown(LOG, str(env, message)); }

FN(void, TxEventLog_1setEnvBrokerTaskID_1_1SWIG_10)(E, jlong p, jlong name) { LOG->brokerTaskID = environment(str(name)); }
FN(void, TxEventLog_1setEnvBrokerTaskID_1_1SWIG_11)(E, jlong p, jstring name) { LOG->brokerTaskID = environment(str(env, name)); }
FN(void, TxEventLog_1setEnvBrokerJobID_1_1SWIG_10)(E, jlong p, jlong name) { LOG->brokerJobID = environment(str(name)); }
FN(void, TxEventLog_1setEnvBrokerJobID_1_1SWIG_11)(E, jlong p, jstring name) { LOG->brokerJobID = environment(str(env, name)); }
FN(void, TxEventLog_1setBrokerTaskID_1_1SWIG_10)(E, jlong p, jlong id) { LOG->brokerTaskID = str(id); }
FN(void, TxEventLog_1setBrokerTaskID_1_1SWIG_11)(E, jlong p, jstring id) { LOG->brokerTaskID = str(env, id); }
FN(void, TxEventLog_1setBrokerJobID)(E, jlong p, jint id) { LOG->brokerJobID = std::to_string(id); }
FN(void, TxEventLog_1setRequesterName_1_1SWIG_10)(E, jlong p, jlong name) { LOG->requesterName = str(name); }
FN(void, TxEventLog_1setRequesterName_1_1SWIG_11)(E, jlong p, jstring name) { LOG->requesterName = str(env, name); }
FN(void, TxEventLog_1setContext_1_1SWIG_10)(E, jlong p, jlong context) { LOG->context = str(context); }
FN(void, TxEventLog_1setContext_1_1SWIG_11)(E, jlong p, jstring context) { LOG->context = str(env, context); }

FN(void, TxEventLog_1logStart_1_1SWIG_10)(E, jlong p, jlong jobID, jlong distributedID) {
  logStart(LOG, str(jobID), str(distributedID));
}
FN(void, TxEventLog_1logStart_1_1SWIG_11)(E, jlong p, jstring jobID, jstring distributedID) {
  logStart(LOG, str(env, jobID), str(env, distributedID));
}
FN(void, TxEventLog_1logStart_1_1SWIG_12)(E, jlong p, jstring distributedID) {
  logStart(LOG, "", str(env, distributedID));
}
FN(void, TxEventLog_1logStart_1_1SWIG_13)(E, jlong p) { logStart(LOG, "", ""); }

FN(void, TxEventLog_1logJobSubmitLocation_1_1SWIG_10)(E, jlong p, jlong location) {
  LOG->submitLocation = str(location);
  logJob(LOG);
}
FN(void, TxEventLog_1logJobSubmitLocation_1_1SWIG_11)(E, jlong p, jstring location) {
  LOG->submitLocation = str(env, location);
  logJob(LOG);
}
FN(void, TxEventLog_1setJobSubmitLocation_1_1SWIG_10)(E, jlong p, jlong location) { LOG->submitLocation = str(location); }
FN(void, TxEventLog_1setJobSubmitLocation_1_1SWIG_11)(E, jlong p, jstring location) { LOG->submitLocation = str(env, location); }

FN(void, TxEventLog_1logJobAttribute_1_1SWIG_10)(E, jlong p, jlong name, jlong value) {
  logEvent(LOG, "attribute", str(name), LEVEL_INFO, STATUS, str(value));
}
FN(void, TxEventLog_1logJobAttribute_1_1SWIG_11)(E, jlong p, jstring name, jstring value) {
  logEvent(LOG, "attribute", str(env, name), LEVEL_INFO, STATUS, str(env, value));
}

FN(void, TxEventLog_1logTask_1_1SWIG_10)(E, jlong p, jlong runtime) { logTask(LOG, std::to_string(runtime)); }
FN(void, TxEventLog_1logTask_1_1SWIG_11)(E, jlong p) { logTask(LOG, ""); }
FN(void, TxEventLog_1logTask_1_1SWIG_12)(E, jlong p, jlong runtime) { logTask(LOG, str(runtime)); }
FN(void, TxEventLog_1logTask_1_1SWIG_13)(E, jlong p, jstring runtime) { logTask(LOG, str(env, runtime)); }

FN(void, TxEventLog_1logJobSubmitState)(E, jlong p, jint state) {
  LOG->state = std::to_string(state);
  logJob(LOG);
}
FN(void, TxEventLog_1setJobSubmitState)(E, jlong p, jint state) { LOG->state = std::to_string(state); }
FN(void, TxEventLog_1logJobSubmitID_1_1SWIG_10)(E, jlong p, jlong id) {
  LOG->submitID = str(id);
  logJob(LOG);
}
FN(void, TxEventLog_1logJobSubmitID_1_1SWIG_11)(E, jlong p, jstring id) {
  LOG->submitID = str(env, id);
  logJob(LOG);
}
FN(void, TxEventLog_1setJobSubmitID_1_1SWIG_10)(E, jlong p, jlong id) { LOG->submitID = str(id); }
FN(void, TxEventLog_1setJobSubmitID_1_1SWIG_11)(E, jlong p, jstring id) { LOG->submitID = str(env, id); }

FN(void, TxEventLog_1logEvent_1_1SWIG_10)(E, jlong p, jlong event, jint level, jint stage, jlong data) {
  logEvent(LOG, defaultCategory, str(event), level, stage, str(data));
}
FN(void, TxEventLog_1logEvent_1_1SWIG_11)(E, jlong p, jlong event, jint level, jint stage) {
  logEvent(LOG, defaultCategory, str(event), level, stage);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_12)(E, jlong p, jlong event, jint level) {
  logEvent(LOG, defaultCategory, str(event), level);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_13)(E, jlong p, jlong event) { logEvent(LOG, defaultCategory, str(event)); }
FN(void, TxEventLog_1logEvent_1_1SWIG_14)(E, jlong p, jstring event, jint level, jint stage, jstring data) {
  logEvent(LOG, defaultCategory, str(env, event), level, stage, str(env, data));
}
FN(void, TxEventLog_1logEvent_1_1SWIG_15)(E, jlong p, jstring event, jint level, jint stage) {
  logEvent(LOG, defaultCategory, str(env, event), level, stage);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_16)(E, jlong p, jstring event, jint level) {
  logEvent(LOG, defaultCategory, str(env, event), level);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_17)(E, jlong p, jstring event) { logEvent(LOG, defaultCategory, str(env, event)); }
FN(void, TxEventLog_1logEvent_1_1SWIG_18)(E, jlong p, jlong category, jlong event, jint level, jint stage, jlong data) {
  logEvent(LOG, str(category), str(event), level, stage, str(data));
}
FN(void, TxEventLog_1logEvent_1_1SWIG_19)(E, jlong p, jlong category, jlong event, jint level, jint stage) {
  logEvent(LOG, str(category), str(event), level, stage);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_110)(E, jlong p, jlong category, jlong event, jint level) {
  logEvent(LOG, str(category), str(event), level);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_111)(E, jlong p, jlong category, jlong event) {
  logEvent(LOG, str(category), str(event));
}
FN(void, TxEventLog_1logEvent_1_1SWIG_112)(E, jlong p, jstring category, jstring event, jint level, jint stage, jstring data) {
  logEvent(LOG, str(env, category), str(env, event), level, stage, str(env, data));
}
FN(void, TxEventLog_1logEvent_1_1SWIG_113)(E, jlong p, jstring category, jstring event, jint level, jint stage) {
  logEvent(LOG, str(env, category), str(env, event), level, stage);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_114)(E, jlong p, jstring category, jstring event, jint level) {
  logEvent(LOG, str(env, category), str(env, event), level);
}
FN(void, TxEventLog_1logEvent_1_1SWIG_115)(E, jlong p, jstring category, jstring event) {
  logEvent(LOG, str(env, category), str(env, event));
}

FN(void, TxEventLog_1logEnd_1_1SWIG_10)(E, jlong p, jlong jobID, jlong distributedID) {
  logEnd(LOG, str(jobID), str(distributedID));
}
FN(void, TxEventLog_1logEnd_1_1SWIG_11)(E, jlong p, jstring jobID, jstring distributedID) {
  logEnd(LOG, str(env, jobID), str(env, distributedID));
}
FN(void, TxEventLog_1logEnd_1_1SWIG_12)(E, jlong p, jstring distributedID) { logEnd(LOG, "", str(env, distributedID)); }
FN(void, TxEventLog_1logEnd_1_1SWIG_13)(E, jlong p) { logEnd(LOG, "", ""); }

FN(jlong, TxEventLog_1getTaskList_1_1SWIG_10)(E, jlong p) { return query(p, "Tasks", 0); }
FN(jlong, TxEventLog_1getTaskList_1_1SWIG_11)(E, jlong p, jint last) { return query(p, "Tasks", 0, last); }
FN(jlong, TxEventLog_1getTaskList_1_1SWIG_12)(E, jlong p, jint last, jint start) { return query(p, "Tasks", 0, last, start); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_10)(E, jlong p) { return query(p, "Jobs", 0); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_11)(E, jlong p, jlong rec) { return query(p, "Jobs", rec); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_12)(E, jlong p, jlong rec, jint last) { return query(p, "Jobs", rec, last); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_13)(E, jlong p, jint last) { return query(p, "Jobs", 0, last); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_14)(E, jlong p, jint last, jint start) { return query(p, "Jobs", 0, last, start); }
FN(jlong, TxEventLog_1getJobList_1_1SWIG_15)(E, jlong p, jlong rec, jint last, jint start) { return query(p, "Jobs", rec, last, start); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_10)(E, jlong p) { return query(p, "Events", 0); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_11)(E, jlong p, jlong rec) { return query(p, "Events", rec); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_12)(E, jlong p, jlong rec, jint last) { return query(p, "Events", rec, last); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_13)(E, jlong p, jint last) { return query(p, "Events", 0, last); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_14)(E, jlong p, jint last, jint start) { return query(p, "Events", 0, last, start); }
FN(jlong, TxEventLog_1getEventList_1_1SWIG_15)(E, jlong p, jlong rec, jint last, jint start) { return query(p, "Events", rec, last, start); }

FN(jint, TxEventLog_1queryTableSize_1_1SWIG_10)(E, jlong p, jstring table) { return tableSize(p, str(env, table), "", 0); }
FN(jint, TxEventLog_1queryTableSize_1_1SWIG_11)(E, jlong p, jstring table, jstring field) {
  return tableSize(p, str(env, table), str(env, field), 0);
}
FN(jint, TxEventLog_1queryTableSize_1_1SWIG_12)(E, jlong p, jstring table, jlong rec) { return tableSize(p, str(env, table), "", rec); }
FN(void, TxEventLog_1setDbJobID)(E, jlong p, jint id) { LOG->dbJobID = std::to_string(id); }

FN(jlong, TxEventLogFactory_1create_1_1SWIG_10)(E, jstring serviceName) { return create(str(env, serviceName)); }
FN(jlong, TxEventLogFactory_1create_1_1SWIG_11)(E) { return create("TxEventLog.txt"); }
FN(jlong, new_1TxEventLogFactory)(E) { return (jlong) new TxEventLogFactory(); }
FN(void, delete_1TxEventLogFactory)(E, jlong p) { delete (TxEventLogFactory *)p; }

FN(jint, StDbFieldI_1kINVALID_1get)(E) { return kINVALID; }
FN(jlong, new_1StDbFieldI_1_1SWIG_10)(E, jstring name, jint type, jint size) {
  return (jlong) new StDbFieldI(str(env, name), "", type, size);
}
FN(jlong, new_1StDbFieldI_1_1SWIG_11)(E, jstring name, jint type) { return (jlong) new StDbFieldI(str(env, name), "", type, 0); }
FN(jlong, new_1StDbFieldI_1_1SWIG_12)(E, jstring name, jstring alias, jint type, jint size) {
  return (jlong) new StDbFieldI(str(env, name), str(env, alias), type, size);
}
FN(jlong, new_1StDbFieldI_1_1SWIG_13)(E, jstring name, jstring alias, jint type) {
  return (jlong) new StDbFieldI(str(env, name), str(env, alias), type, 0);
}
FN(jlong, new_1StDbFieldI_1_1SWIG_14)(E, jlong p) { return (jlong)(p ? new StDbFieldI(*FIELD) : new StDbFieldI("", "", kINVALID, 0)); }
FN(void, delete_1StDbFieldI)(E, jlong p) { delete FIELD; }
FN(jstring, StDbFieldI_1getName)(E, jlong p) { return env->NewStringUTF(FIELD->name.c_str()); }
FN(jstring, StDbFieldI_1fieldAsString)(E, jlong p) {
  return env->NewStringUTF((FIELD->name + '=' + (FIELD->null ? "NULL" : FIELD->value)).c_str());
}
FN(void, StDbFieldI_1setValue_1_1SWIG_10)(E, jlong p, jint n) { FIELD->set(std::to_string(n)); }
FN(void, StDbFieldI_1setValue_1_1SWIG_11)(E, jlong p, jlong n) { FIELD->set(std::to_string(n)); }
FN(void, StDbFieldI_1setValue_1_1SWIG_14)(E, jlong p, jdouble n) {
  char text[32];
  snprintf(text, sizeof text, "%.15g", n);
  if (strtod(text, 0) != n) snprintf(text, sizeof text, "%.17g", n);
  FIELD->set(text);
}
FN(void, StDbFieldI_1setValue_1_1SWIG_15)(E, jlong p, jchar n) { FIELD->set(std::string(1, (char)n)); }
FN(jint, StDbFieldI_1toInt)(E, jlong p) { return (jint)strtol(FIELD->value.c_str(), 0, 10); }
FN(jlong, StDbFieldI_1toUInt)(E, jlong p) { return (jlong)(uint32_t)strtoul(FIELD->value.c_str(), 0, 10); }
FN(jint, StDbFieldI_1toLong)(E, jlong p) { return (jint)strtol(FIELD->value.c_str(), 0, 10); }
FN(jlong, StDbFieldI_1toULong)(E, jlong p) { return (jlong)strtoull(FIELD->value.c_str(), 0, 10); }
FN(jdouble, StDbFieldI_1toDouble)(E, jlong p) { return strtod(FIELD->value.c_str(), 0); }
FN(jchar, StDbFieldI_1toChar)(E, jlong p) { return FIELD->value.empty() ? 0 : (jchar)(unsigned char)FIELD->value[0]; }
FN(void, StDbFieldI_1setValueFromString)(E, jlong p, jstring value) { FIELD->set(str(env, value)); }
FN(jint, StDbFieldI_1getType)(E, jlong p) { return FIELD->type; }
FN(jint, StDbFieldI_1getMaxLength)(E, jlong p) { return FIELD->maxLength; }
FN(jstring, StDbFieldI_1getTypeAsString)(E, jlong p) {
  return env->NewStringUTF(FIELD->type >= kINVALID && FIELD->type <= kEND ? typeNames[FIELD->type] : "invalid");
}
FN(jstring, StDbFieldI_1getValueAsString)(E, jlong p) { return env->NewStringUTF(FIELD->value.c_str()); }
FN(jboolean, StDbFieldI_1isNull)(E, jlong p) { return FIELD->null; }
FN(void, StDbFieldI_1setNull)(E, jlong p, jboolean null) {
  FIELD->null = null;
  if (null) FIELD->value.clear();
}
FN(void, StDbFieldI_1setIgnore)(E, jlong p, jboolean ignore) { FIELD->ignore = ignore; }
FN(jboolean, StDbFieldI_1isIgnore)(E, jlong p) { return FIELD->ignore; }

FN(jlong, new_1StRecord_1_1SWIG_10)(E) { return (jlong) new StRecord(); }
FN(jlong, new_1StRecord_1_1SWIG_11)(E, jlong p) { return (jlong)(p ? new StRecord(*(FieldList *)p) : new StRecord()); }
FN(jlong, new_1StRecord_1_1SWIG_12)(E, jlong p) { return (jlong)(p ? new StRecord(*RECORD) : new StRecord()); }
FN(void, delete_1StRecord)(E, jlong p) { delete RECORD; }
FN(jstring, StRecord_1toString)(E, jlong p) { return env->NewStringUTF(toString(RECORD).c_str()); }
FN(jlong, StRecord_1getField_1_1SWIG_10)(E, jlong p, jstring name) { return (jlong)find(RECORD, str(env, name)); }
FN(jlong, StRecord_1getField_1_1SWIG_11)(E, jlong p, jlong n) {
  return n >= 0 && n < (jlong)RECORD->fields.fields.size() ? (jlong)RECORD->fields.fields[n] : 0;
}
FN(void, StRecord_1removeField_1_1SWIG_10)(E, jlong p, jstring name) {
  std::vector<StDbFieldI *> &fields = RECORD->fields.fields;
  StDbFieldI *f = find(RECORD, str(env, name));
  if (f) fields.erase(std::find(fields.begin(), fields.end(), f));
  delete f;
}
FN(void, StRecord_1removeField_1_1SWIG_11)(E, jlong p, jint n) {
  std::vector<StDbFieldI *> &fields = RECORD->fields.fields;
  if (n < 0 || n >= (jint)fields.size()) return;
  delete fields[n];
  fields.erase(fields.begin() + n);
}
FN(jlong, StRecord_1getFields_1_1SWIG_10)(E, jlong p) { return (jlong)&RECORD->fields; }
FN(void, StRecord_1printHeader)(E, jlong p) {
  std::string line;
  for (auto f : RECORD->fields.fields) line += (line.empty() ? "" : "\t") + f->name;
  printf("%s\n", line.c_str());
  fflush(stdout);
}
FN(void, StRecord_1print)(E, jlong p) {
  std::string line;
  for (auto f : RECORD->fields.fields) line += (line.empty() ? "" : "\t") + (f->null ? "NULL" : f->value);
  printf("%s\n", line.c_str());
  fflush(stdout);
}
FN(jlong, StRecord_1getRecords_1_1SWIG_10)(E, jlong p) { return (jlong)&RECORD->records; }

FN(jlong, new_1FieldList_1_1SWIG_10)(E) { return (jlong) new FieldList(); }
FN(jlong, new_1FieldList_1_1SWIG_11)(E, jlong p) { return (jlong)(p ? new FieldList(*(FieldList *)p) : new FieldList()); }
FN(void, delete_1FieldList)(E, jlong p) { delete (FieldList *)p; }

FN(jlong, new_1RecordList_1_1SWIG_10)(E) { return (jlong) new RecordList(); }
FN(jlong, new_1RecordList_1_1SWIG_11)(E, jlong p) { return (jlong)(p ? new RecordList(*(RecordList *)p) : new RecordList()); }
FN(void, delete_1RecordList)(E, jlong p) { delete (RecordList *)p; }
FN(void, RecordList_1Print)(E, jlong p) {
  for (auto r : ((RecordList *)p)->records) printf("%s\n", toString(r).c_str());
  fflush(stdout);
}
FN(void, RecordList_1Clear)(E, jlong p) { ((RecordList *)p)->Clear(); }
FN(jlong, RecordList_1iterator)(E, jlong p) { return iterate((RecordList *)p); }

FN(jlong, new_1Iterator_1_1SWIG_10)(E, jlong p) { return iterate((RecordList *)p); }
FN(jlong, new_1Iterator_1_1SWIG_12)(E, jlong p) { return (jlong) new Iterator(*(Iterator *)p); }
FN(jlong, new_1Iterator_1_1SWIG_13)(E, jlong start, jlong end) {
  typedef std::vector<StRecord *>::iterator Position;
  return (jlong) new Iterator{*(Position *)start, *(Position *)end};
}
FN(jlong, Iterator_1_1_1ref_1_1_1_1SWIG_10)(E, jlong p) {
  Iterator *i = (Iterator *)p;
  return i->cur == i->end ? 0 : (jlong)*i->cur;
}
FN(jboolean, Iterator_1hasNext)(E, jlong p) { return ((Iterator *)p)->cur != ((Iterator *)p)->end; }
FN(jlong, Iterator_1next)(E, jlong p) {
  Iterator *i = (Iterator *)p;
  return i->cur == i->end ? 0 : (jlong)*i->cur++;
}
FN(void, delete_1Iterator)(E, jlong p) { delete (Iterator *)p; }

FN(jlong, new_1StUcmTasks)(E) { return (jlong) new Ucm(); }
FN(void, delete_1StUcmTasks)(E, jlong p) { delete (Ucm *)p; }
FN(jlong, StUcmTasks_1getTasks_1_1SWIG_10)(E, jlong p) { return (jlong) & ((Ucm *)p)->list; }
FN(jlong, StUcmTasks_1taskIterator)(E, jlong p) { return iterate(&((Ucm *)p)->list); }
FN(jlong, new_1StUcmJobs)(E) { return (jlong) new Ucm(); }
FN(void, delete_1StUcmJobs)(E, jlong p) { delete (Ucm *)p; }
FN(jlong, StUcmJobs_1getJobs_1_1SWIG_10)(E, jlong p) { return (jlong) & ((Ucm *)p)->list; }
FN(jlong, StUcmJobs_1jobIterator)(E, jlong p) { return iterate(&((Ucm *)p)->list); }
FN(jlong, new_1StUcmEvents)(E) { return (jlong) new Ucm(); }
FN(void, delete_1StUcmEvents)(E, jlong p) { delete (Ucm *)p; }
FN(jlong, StUcmEvents_1getEvents_1_1SWIG_10)(E, jlong p) { return (jlong) & ((Ucm *)p)->list; }
FN(jlong, StUcmEvents_1eventIterator)(E, jlong p) { return iterate(&((Ucm *)p)->list); }

}  // extern "C"
