/*
 * Tallies four int counts, for invoices, placements, contracts and attendance, each starting at 0
 * so callers can increment them directly.
 */
package norvora.cpm.sl.struct;

public final class ProcessedPaySlipCounters extends norvora.util.type.struct.Struct<ProcessedPaySlipCounters> {
  public int invoiceCount;
  public int placementCount;
  public int contractCount;
  public int attendanceCount;

  public ProcessedPaySlipCounters() {
    super();
    invoiceCount = 0;
    placementCount = 0;
    contractCount = 0;
    attendanceCount = 0;
  }

  private static final long serialVersionUID = 404544178L;

}
