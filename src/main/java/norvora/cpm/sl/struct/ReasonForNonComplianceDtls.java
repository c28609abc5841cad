/*
 * One non-compliance record: its own ID, the licenseID it belongs to, and the reasons as a single
 * String; IDs start at 0 and the String empty.
 */
package norvora.cpm.sl.struct;

public final class ReasonForNonComplianceDtls extends norvora.util.type.struct.Struct<ReasonForNonComplianceDtls> {
  public long reasonForNonComplianceID;
  public long licenseID;
  public String nonComplianceReasons;

  public ReasonForNonComplianceDtls() {
    super();
    reasonForNonComplianceID = 0L;
    licenseID = 0L;
    nonComplianceReasons="";
  }

  private static final long serialVersionUID = 222111824L;

}
