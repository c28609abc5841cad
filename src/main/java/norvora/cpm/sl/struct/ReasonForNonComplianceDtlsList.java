/*
 * List wrapper for ReasonForNonComplianceDtls; the final dtls list starts empty for each instance,
 * so callers add records to it.
 */
package norvora.cpm.sl.struct;

public final class ReasonForNonComplianceDtlsList extends norvora.util.type.struct.Struct<ReasonForNonComplianceDtlsList> {
  public final norvora.util.type.ValueList<ReasonForNonComplianceDtls> dtls;

  public ReasonForNonComplianceDtlsList() {
    super();
    dtls = new norvora.util.type.ValueList(ReasonForNonComplianceDtls.class);
  }

  private static final long serialVersionUID = -9126087L;

}
