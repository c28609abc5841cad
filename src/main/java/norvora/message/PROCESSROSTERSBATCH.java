package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PROCESSROSTERSBATCH: the entries that the project names. The text of an entry is
 * the line {@code PROCESSROSTERSBATCH.<entry>} of {@code messages.properties}, with {@code %1$s}
 * ... for its arguments.
 */
public final class PROCESSROSTERSBATCH {

  /** Create rosters chunks skipped: {1}, {2}. */
  public static final CatEntry ERR_CREATE_ROSTERS_CHUNKS_SKIPPED =
    new CatEntry("PROCESSROSTERSBATCH", "ERR_CREATE_ROSTERS_CHUNKS_SKIPPED");

  /** Issue paper rosters chunks skipped: {1}, {2}. */
  public static final CatEntry ERR_ISSUE_PAPER_ROSTERS_CHUNKS_SKIPPED =
    new CatEntry("PROCESSROSTERSBATCH", "ERR_ISSUE_PAPER_ROSTERS_CHUNKS_SKIPPED");

  /** Process service authorization line item chunks skipped: {1}, {2}. */
  public static final CatEntry ERR_PROCESS_SALI_CHUNKS_SKIPPED =
    new CatEntry("PROCESSROSTERSBATCH", "ERR_PROCESS_SALI_CHUNKS_SKIPPED");

  /** Case participant role records processed: {1} */
  public static final CatEntry INF_CASE_PARTICIPANT_ROLE_RECORDS_PROCESSED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_CASE_PARTICIPANT_ROLE_RECORDS_PROCESSED");

  /** Case participant role records skipped: {1} */
  public static final CatEntry INF_CASE_PARTICIPANT_ROLE_RECORDS_SKIPPED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_CASE_PARTICIPANT_ROLE_RECORDS_SKIPPED");

  /** Create rosters */
  public static final CatEntry INF_CREATE_ROSTERS =
    new CatEntry("PROCESSROSTERSBATCH", "INF_CREATE_ROSTERS");

  /** Create rosters subject */
  public static final CatEntry INF_CREATE_ROSTERS_SUB =
    new CatEntry("PROCESSROSTERSBATCH", "INF_CREATE_ROSTERS_SUB");

  /** Issue paper rosters */
  public static final CatEntry INF_ISSUE_PAPER_ROSTERS =
    new CatEntry("PROCESSROSTERSBATCH", "INF_ISSUE_PAPER_ROSTERS");

  /** Issue paper rosters subject */
  public static final CatEntry INF_ISSUE_PAPER_ROSTERS_SUB =
    new CatEntry("PROCESSROSTERSBATCH", "INF_ISSUE_PAPER_ROSTERS_SUB");

  /** Paper roster records created: {1} */
  public static final CatEntry INF_PAPER_ROSTER_RECORDS_CREATED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_PAPER_ROSTER_RECORDS_CREATED");

  /** Process service authorization line item */
  public static final CatEntry INF_PROCESS_SALI =
    new CatEntry("PROCESSROSTERSBATCH", "INF_PROCESS_SALI");

  /** Process service authorization line item subject */
  public static final CatEntry INF_PROCESS_SALI_SUB =
    new CatEntry("PROCESSROSTERSBATCH", "INF_PROCESS_SALI_SUB");

  /** Roster records created: {1} */
  public static final CatEntry INF_ROSTER_RECORDS_CREATED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_ROSTER_RECORDS_CREATED");

  /** Service authorization line item records processed: {1} */
  public static final CatEntry INF_SALI_RECORDS_PROCESSED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_SALI_RECORDS_PROCESSED");

  /** Service offering records processed: {1} */
  public static final CatEntry INF_SERVICE_OFFERING_RECORDS_PROCESSED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_SERVICE_OFFERING_RECORDS_PROCESSED");

  /** Service offering records skipped: {1} */
  public static final CatEntry INF_SERVICE_OFFERING_RECORDS_SKIPPED =
    new CatEntry("PROCESSROSTERSBATCH", "INF_SERVICE_OFFERING_RECORDS_SKIPPED");

  /**
   * Private so the catalog holds only static entries and is never instantiated. Entries come in
   * related sets. Each batch step (create rosters, issue paper rosters, process SALI) has a body
   * entry, a matching _SUB entry and an ..._CHUNKS_SKIPPED error, while record counts have their
   * own INF_..._RECORDS_ entries for processed, created or skipped. Adding a step means adding
   * every key of its set, both here and in messages.properties, with the catalog argument left as
   * PROCESSROSTERSBATCH. Each key string must equal the line name that follows the prefix in the
   * file.
   */
  private PROCESSROSTERSBATCH() {
  }
}
