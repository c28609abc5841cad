package norvora.cpm.facade.struct;

/**
 * <p>Context description of a service authorization.</p>
 */
public final class ServiceAuthorizationContextDescription extends
    norvora.util.type.struct.Struct<ServiceAuthorizationContextDescription> {

  /** The description string. */
  public String description = "";

  /**
   * The description starts as an empty string, never null.
   */
  private static final long serialVersionUID = -1726826593L;

}
