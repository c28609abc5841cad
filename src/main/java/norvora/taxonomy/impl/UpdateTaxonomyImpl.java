package norvora.taxonomy.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;

/**
 * Updates a taxonomy from a new taxonomy file: the file is validated and its terms, related
 * concepts and external terms are put into the in-edit data of the taxonomy version, as an
 * import does.
 */
public class UpdateTaxonomyImpl extends ImportTaxonomyImpl implements UpdateTaxonomy {

  /**
   * Constructor for the injector.
   */
  protected UpdateTaxonomyImpl() {

    super();
  }

  /**
   * Puts the terms, related concepts and external terms of the taxonomy file into the in-edit
   * data of the version, and moves a version submitted for import to in edit.
   *
   * @param taxonomyVersionData the taxonomy version data holding the file.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the data cannot be written.
   */
  @Override
  public void createTaxonomyInEditData(final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    super.createTaxonomyInEditData(taxonomyVersionData);
  }

  /**
   * Adds the translations of the taxonomy file to the in-edit data of the version, or builds
   * the in-edit data from the published taxonomy when there is no in-edit version.
   *
   * @param taxonomyVersionData the taxonomy version data holding the file.
   * @param withTranslation whether an in-edit version already exists.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the data cannot be written.
   */
  @Override
  public void createTaxonomyInEditDataTranslations(final TaxonomyVersionData taxonomyVersionData,
    final boolean withTranslation) throws AppException, InformationalException {

    super.createTaxonomyInEditDataTranslations(taxonomyVersionData, withTranslation);
  }

  /**
   * Validates the taxonomy file against its schema, or against the schema of the latest version
   * when none is given.
   *
   * @param taxonomyXML the taxonomy file.
   * @param taxonomyXSD the schema, empty to use the latest stored one.
   * @param taxonomyLanguage the name of the file uploaded.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the file is not valid.
   */
  @Override
  public void validateTaxonomyXML(final Blob taxonomyXML, final Blob taxonomyXSD,
    final String taxonomyLanguage) throws AppException, InformationalException {

    super.validateTaxonomyXML(taxonomyXML, taxonomyXSD, taxonomyLanguage);
  }
}
