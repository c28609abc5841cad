package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;

/**
 * The Interface with the operations for updating a Taxonomy.
 */
@ImplementedBy(UpdateTaxonomyImpl.class)
public interface UpdateTaxonomy extends ImportTaxonomy {

  /**
   * The method is used to create taxonomy in edit data.
   */
  @Override
  public void createTaxonomyInEditData(
    TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException;

  /**
   * The method is used to create taxonomy translations.
   */
  @Override
  public void createTaxonomyInEditDataTranslations(
    TaxonomyVersionData taxonomyVersionData, boolean withTranslation)
    throws AppException, InformationalException;

  /**
   * Validate the imported Taxonomy XML against the given XSD.
   */
  @Override
  public void validateTaxonomyXML(Blob taxonomyXML, Blob taxonomyXSD,
    String taxonomyLanguage) throws AppException, InformationalException;

}
