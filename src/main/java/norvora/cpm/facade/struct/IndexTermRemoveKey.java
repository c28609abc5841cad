package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct to hold Index Term Stem removal details.
 */
public final class IndexTermRemoveKey extends Struct<IndexTermRemoveKey> {

  /** The unique identifier of a provider offering. */
  public long providerOfferingID = 0;

  /** The list of Index Terms Stems separated by a tab to indicate removal. */
  public String indexedTaxonomyTermIDS = "";

  /** The list of Taxonomy Terms separated by a tab for use in prompt. */
  public String taxonomyTerms = "";

  /** The unique identifier of a provider. */
  public long providerID = 0;

  /**
   * The serialization version UID is fixed, so instances serialized before a change still
   * deserialize; changing it breaks compatibility with stored or transmitted copies of this
   * struct.
   */
  private static final long serialVersionUID = 758608117L;

}
