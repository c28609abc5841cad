/*
 * Carries three int counters for one processed chunk: items processed, case participant roles
 * processed and case participant roles skipped; all start at 0.
 */
package norvora.cpm.sl.struct;

public final class ProcessSALIChunkResult extends norvora.util.type.struct.Struct<ProcessSALIChunkResult> {
  public int noOfSalisProcessed;
  public int caseParticipantRoleProcessCount;
  public int caseParticipantRoleSkippedCount;

  public ProcessSALIChunkResult() {
    super();
    noOfSalisProcessed = 0;
    caseParticipantRoleProcessCount = 0;
    caseParticipantRoleSkippedCount = 0;
  }

  private static final long serialVersionUID = -851720650L;

}
