/*
 * Wraps a single service offering template link entity record, created in the constructor so dtls
 * is not null on a new instance.
 */
package norvora.cpm.facade.struct;

public final class SOTemplateLinkDetails extends
  norvora.util.type.struct.Struct<SOTemplateLinkDetails> {

  public SOTemplateLinkDetails() {
    super();
    this.dtls = new norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls();
  }

  /**
   * Wrapper for SOTemplateLink
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls dtls;

  private static final long serialVersionUID = -1392306267L;
}
