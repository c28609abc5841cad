/*
 * Single-field key naming one non-compliance record by reasonForNonComplianceID, which defaults to
 * 0.
 */
package norvora.cpm.sl.struct;

public final class ReasonForNonComplianceKey extends norvora.util.type.struct.Struct<ReasonForNonComplianceKey> {
  public long reasonForNonComplianceID;

  public ReasonForNonComplianceKey() {
    super();
    reasonForNonComplianceID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
