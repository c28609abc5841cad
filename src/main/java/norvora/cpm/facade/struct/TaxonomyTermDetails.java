/*
 * Combines a taxonomy term's entity details with parent information, in-edit state, wizard
 * navigation fields and usage flags. Every field starts empty, zero or false, or as a fresh entity
 * struct.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;

public final class TaxonomyTermDetails extends
  norvora.util.type.struct.Struct<TaxonomyTermDetails> {
  public String name = "";

  public String definition = "";

  public String bibliographicRef = "";

  public String comments = "";

  public String oldCode = "";

  public boolean isUsedInd = false;

  public long parentID = 0L;

  public String parentName = "";

  public boolean hasParentInd = false;

  /**
   * This is a plain long, unlike the WizardStateID struct that ServiceOfferingTypeDetails holds
   * under the same name.
   */
  public long wizardStateID = 0L;

  public String actionString = "";

  public String wizardMenu = "";

  public boolean inEditVersionExists = false;

  public long taxonomyInEditDataID = 0L;

  public String parentNameAndCode = "";

  public String parentTermCode = "";

  public boolean preSelectedCustomTermInd = false;

  /**
   * The entity details start as a fresh instance, so reading this field never yields null unless
   * it is reassigned.
   */
  public TaxonomyTermDtls dtls = new TaxonomyTermDtls();

  private static final long serialVersionUID = 1891168360L;

}
