/*
 * Single-field lookup struct keyed on licenseID, the same field that ReasonForNonComplianceDtls
 * carries.
 */
package norvora.cpm.sl.struct;

public final class ReasonForNonComplLicenceIDIdx extends norvora.util.type.struct.Struct<ReasonForNonComplLicenceIDIdx> {
  public long licenseID;

  public ReasonForNonComplLicenceIDIdx() {
    super();
    licenseID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
