package norvora.cpm.facade.struct;

/**
 * <p>Layout struct of a {@link ServiceAuthorizationMultipleClientDetails} field.</p>
 */
public final class ServiceAuthorizationClientDetailsList extends
    norvora.util.type.struct.Struct<ServiceAuthorizationClientDetailsList> {

  /** Information of a client participant. */
  public final norvora.util.type.ValueList<ServiceAuthorizationClientDetails> clientDetails =
    new norvora.util.type.ValueList<ServiceAuthorizationClientDetails>(ServiceAuthorizationClientDetails.class);

  /**
   * The list field is final, so clients are added to it in place; the field itself cannot be
   * reassigned.
   */
  private static final long serialVersionUID = -277161737L;

}
