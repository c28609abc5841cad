package norvora.servicedelivery.facade.struct;

/**
 * Key for the wizard ID.
 * 
 */
public final class WizardKey extends norvora.util.type.struct.Struct<WizardKey>{

  /**
   * The wizard ID. This is an implicit dependency on the implementation of the
   * Persistent Objects component, which uses a unique long to identify the
   * wizard.
   * 
   */
  public long wizardStateID;  

  /**
   * Fixed serialization id; changing it breaks reading previously serialized keys.
   */
  private static final long serialVersionUID = 999795048L;
}
