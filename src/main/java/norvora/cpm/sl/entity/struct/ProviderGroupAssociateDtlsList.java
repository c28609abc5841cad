package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the List for the entity ProviderGroupAssociate.
 */
public final class ProviderGroupAssociateDtlsList extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateDtlsList> {

  /**
   * List of ProviderGroupAssociateDtls
   */
  public final norvora.util.type.ValueList<ProviderGroupAssociateDtls> dtls = new norvora.util.type.ValueList<ProviderGroupAssociateDtls>(
    ProviderGroupAssociateDtls.class);

  /**
   * Default constructor
   */
  public ProviderGroupAssociateDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = 1450037339L;
}
