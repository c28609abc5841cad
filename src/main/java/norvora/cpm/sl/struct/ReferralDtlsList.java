/*
 * List wrapper for ReferralDtls; the final dtls list is created empty for each instance.
 */
package norvora.cpm.sl.struct;

public final class ReferralDtlsList extends norvora.util.type.struct.Struct<ReferralDtlsList> {
  public final norvora.util.type.ValueList<ReferralDtls> dtls;

  public ReferralDtlsList() {
    super();
    dtls = new norvora.util.type.ValueList(ReferralDtls.class);
  }

  private static final long serialVersionUID = 882328410L;

}
