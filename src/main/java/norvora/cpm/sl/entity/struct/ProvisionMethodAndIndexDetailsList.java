/*
 * Wraps a typed ValueList of ProvisionMethodAndIndexDetails records, created empty in the
 * constructor; the field is final, so callers add to this list rather than replace it.
 */
package norvora.cpm.sl.entity.struct;

public final class ProvisionMethodAndIndexDetailsList
  extends
    norvora.util.type.struct.Struct<ProvisionMethodAndIndexDetailsList> {

  public ProvisionMethodAndIndexDetailsList() {

    dtls = new norvora.util.type.ValueList<ProvisionMethodAndIndexDetails>(
      ProvisionMethodAndIndexDetails.class);
  }

  public final norvora.util.type.ValueList<ProvisionMethodAndIndexDetails> dtls;

  private static final long serialVersionUID = 335130761L;

}
