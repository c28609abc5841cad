package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;

import java.util.Hashtable;

/**
 * Guice binds this interface to ImportTaxonomyImpl unless a module overrides the binding.
 */
@ImplementedBy(ImportTaxonomyImpl.class)
/**
 * This class carries out the responsibilities of importing a supplied taxonomy,
 * in terms of creating/updating the taxonomy data, and also running processes
 * to update the taxonomy index data associated with provider/offering/producer
 * data.
 */
public interface ImportTaxonomy {

  /**
   * Once taxonomy XML has been translated to taxonomy data, this method is used
   * to create working copy taxonomy elements based on the data.
   *
   * @param taxonomyVersion
   *          The taxonomy version data being processed
   *
   * @throws AppException
   * @throws InformationalException
   */
  void createTaxonomyInEditData(final TaxonomyVersionData taxonomyVersion)
    throws AppException, InformationalException;

  /**
   * Creates the working copy translations for the taxonomy version data.
   *
   * @param taxonomyVersionData
   *          The taxonomy version data being processed
   * @param translateOnly
   *          Whether only translations are processed
   *
   * @throws AppException
   * @throws InformationalException
   */
  void createTaxonomyInEditDataTranslations(TaxonomyVersionData taxonomyVersionData, boolean translateOnly)
    throws AppException, InformationalException;
  
  /**
   * Creates a taxonomy import log record.
   *
   * @param termTemp The terms string.
   * @param parentTerm The taxonomy term details.
   * @param currentStage The current stage of the term.
   * @param importType The term import type
   * @param messageKey The message key
   * @param messageText The message text
   *
   * @return The ID of the term imported.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  long createImportLog(final norvora.taxonomy.util.impl.TaxonomyTerm termTemp,
      final TaxonomyTerm parentTerm, final long currentStage,
      final TAXONOMY_TERM_IMPORT_TYPEEntry importType, final String messageKey,
      final String messageText) throws AppException, InformationalException;

  /**
   * Returns a version record if a taxonomy XML and XSD have previously been
   * imported.
   *
   * @param taxonomyXML
   *          The taxonomy import template
   * @param taxonomyXSD
   *          XSD File for the taxonomy template
   * @return The matching taxonomy version
   * @throws AppException
   * @throws InformationalException
   */
  TaxonomyVersion getTaxonomyVersion(Blob taxonomyXML, Blob taxonomyXSD)
    throws AppException, InformationalException;

  /**
   * Parses taxonomy XML to a key/value hash map.
   *
   * @param taxonomyXML
   *          An import XML.
   *
   * @return The parsed XML data
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  Hashtable<String, String> parseTaxonomyXML(Blob taxonomyXML)
    throws AppException, InformationalException;

  /**
   * Parses a taxonomy XSD to verify its validity, and record errors for
   * reference by the client.
   *
   * @param taxonomyXSD
   *          XSD for the import template
   *
   * @return The list of informational messages
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  InformationalMessageList parseTaxonomyXSD(Blob taxonomyXSD)
    throws AppException, InformationalException;

  /**
   * Taxonomy published records are used to trigger re-indexing of all service
   * offering data associated with a given taxonomy version.
   *
   * @param taxonomyVersion
   *          Parsed XMl key/value db records for the public taxonomy tables.
   * @throws AppException
   * @throws InformationalException
   */
  void processTaxonomy(TaxonomyVersionData taxonomyVersion)
    throws AppException, InformationalException;

  /**
   * Validates taxonomy import data against an XSD template, and complies XML
   * parsing errors into the event errors that can be retrieved by the client.
   *
   * @param taxonomyXML
   *          XML input template
   * @param taxonomyXSD
   *          XSD template, used to restrict data imported to usable elements.
   * @param taxonomyName
   *          Text name of the taxonomy being imported to decorate log entries.
   *
   * @throws AppException The application exception.
   * @throws InformationalException The informational exception.
   */
  void validateTaxonomyXML(Blob taxonomyXML, Blob taxonomyXSD,
    String taxonomyName) throws AppException, InformationalException;

}
