package norvora.cpm.facade.struct;

/**
 * It holds the list of service provider with their taxonomies
 * whose taxonomy needs to be updated.
 */
public final class UpdatedPOTaxonomyDetails extends
  norvora.util.type.struct.Struct <UpdatedPOTaxonomyDetails>{

  /**
   * List of service provider details along with their new updated
   * taxonomy.
   */
  public final norvora.util.type.ValueList <POTaxonomyDetail> updateddtls =
    new norvora.util.type.ValueList <POTaxonomyDetail>(
      POTaxonomyDetail.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -55953190L;
}
