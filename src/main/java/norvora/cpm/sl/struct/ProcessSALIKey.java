/*
 * Input for a batch step: a processing date starting at kZeroDate and a service offering ID
 * starting at 0.
 */
package norvora.cpm.sl.struct;

public final class ProcessSALIKey extends norvora.util.type.struct.Struct<ProcessSALIKey> {
  public norvora.util.type.Date batchProcessingDate;
  public long serviceOfferingID;

  public ProcessSALIKey() {
    super();
    batchProcessingDate = (norvora.util.type.Date.kZeroDate);
    serviceOfferingID = 0L;
  }

  private static final long serialVersionUID = 1752927592L;

}
