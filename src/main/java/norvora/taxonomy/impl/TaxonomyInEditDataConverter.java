package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.taxonomy.util.impl.ExternalTermData;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

/**
 * This interface contains the helper methods for In-Edit Taxonomy data
 */
@ImplementedBy(TaxonomyInEditDataConverterImpl.class)
public interface TaxonomyInEditDataConverter {

  /**
   * Converts the Taxonomy related concept into Taxonomy Related Concept XML
   * @param relatedConceptData - the Taxonomy related concept
   * @throws InformationalException
   * @throws AppException
   * @return Taxonomy related concept XML
   */
  public StringBuffer convertRelatedConceptToXML(
    RelatedConceptData relatedConceptData)
    throws AppException, InformationalException;

  /**
   * Converts the taxonomy data into Taxonomy data XML
   * @param taxonomyData - the Taxonomy data
   * @throws InformationalException
   * @throws AppException
   * @return taxonomy data XML
   */
  public StringBuffer convertTaxonomyTermToXML(TaxonomyData taxonomyData)
    throws AppException, InformationalException;

  /**
   * Converts the taxonomy term use references into taxonomy term use
   * references XML
   * @param useReferences - the taxonomy term use references
   * @throws InformationalException
   * @throws AppException
   * @return taxonomy term use references XML
   */
  public StringBuffer convertUseReferencesToXML(
    UseReferences useReferences)
    throws AppException, InformationalException;

  /**
   * Converts the taxonomy related concept XML into Taxonomy related concept struct
   * @param taxonomyRelConceptXML - the taxonomy related concept XML
   * @throws AppException
   * @throws InformationalException
   * @return Related concept in-edit data struct
   */
  public RelatedConceptData convertXMLToRelatedConcept(
    StringBuffer taxonomyRelConceptXML)
    throws AppException, InformationalException;

  /**
   * Converts the taxonomy in edit data XML into taxonomy in-edit data struct
   * @param taxonomyXML - the taxonomy in-edit data XML
   * @throws AppException
   * @throws InformationalException
   * @return taxonomy in-edit data struct
   */
  public TaxonomyData convertXMLToTaxonomyData(StringBuffer taxonomyXML)
    throws AppException, InformationalException;

  /**
   * Converts the taxonomy term use references XML into Taxonomy term use
   * reference struct
   * @param useReferencesXML - the taxonomy term use reference XML
   * @throws AppException
   * @throws InformationalException
   * @return Taxonomy term use reference struct
   */
  public UseReferences convertXMLToUseReferences(
    StringBuffer useReferencesXML)
    throws AppException, InformationalException;

  /**
   * Extracts the External Terms data from the External classification
   * table struct.
   *
   * @param externalClassificationElement - the external system classification
   * @throws AppException
   * @throws InformationalException
   * @return ExternalTermData
   */
  public ExternalTermData
    getExternalTermData(ExternalSystemClassification externalClassificationElement)
      throws AppException, InformationalException;

  /**
   * Gets a set of in-edit taxonomy term references by traversing the related
   * terms.
   * @param relatedTerms - the related terms string
   * @throws InformationalException
   * @throws AppException
   * @return Set of related terms
   */
  public Set<TaxonomyInEditData> getInEditRelatedTerms(String relatedTerms)
    throws AppException, InformationalException;

  /**
   * Gets a set of the taxonomy old codes
   * @param oldCodes - the taxonomy term's old codes
   * @throws InformationalException
   * @throws AppException
   * @return set of taxonomy old codes
   */
  public Set<TaxonomyTermOldCode> getOldCodes(String oldCodes)
    throws AppException, InformationalException;

  /**
   * Gets a String of the taxonomy old codes
   * @param taxonomyTerm - the taxonomy term
   * @throws InformationalException
   * @throws AppException
   * @return String of old codes
   */
  public String getOldCodesString(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Gets the related concept details
   * @param relatedConcept - the taxonomy related concept
   * @throws AppException
   * @throws InformationalException
   * @return Taxonomy related concept struct
   */
  public RelatedConceptData getRelatedConceptData(
    RelatedConcept relatedConcept)
    throws AppException, InformationalException;

  /**
   * Gets the set of related concept elements
   * @param relatedConcepts - the related concepts string
   * @throws AppException
   * @throws InformationalException
   * @return Set of related concept elements
   */
  public Set<RelatedConceptElement>
    getRelatedConceptElement(String relatedConcepts)
      throws AppException, InformationalException;

  /**
   * Gets set of related concepts
   * @param relatedConcepts - string of related concepts
   * @throws InformationalException
   * @throws AppException
   * @return set of related concepts
   */
  public Set<RelatedConcept>
    getRelatedConcepts(String relatedConcepts)
      throws AppException, InformationalException;

  /**
   * Gets the related concepts of a taxonomy term as a string
   * @param taxonomyTerm - the taxonomy term
   * @throws AppException
   * @throws InformationalException
   * @return String of related concepts
   */
  public String getRelatedConceptsString(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Gets the set of taxonomy terms from related terms string
   * @param relatedTerms - the related terms string
   * @throws AppException
   * @throws InformationalException
   * @return Set of Taxonomy Term objects
   */
  public Set<TaxonomyTerm> getRelatedTerms(String relatedTerms)
    throws AppException, InformationalException;

  /**
   * Gets the related terms of a taxonomy term as a string
   * @param taxonomyTerm - the taxonomy term
   * @throws AppException
   * @throws InformationalException
   * @return String of related terms
   */
  public String getRelatedTermsString(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Gets the Taxonomy Data
   *
   * @param taxonomyTerm - the taxonomy term
   * @throws AppException
   * @throws InformationalException
   * @return taxonomyData
   */
  public TaxonomyData getTaxonomyData(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Gets the static taxonomy term use references
   * @param taxonomyTerm - the taxonomy term.
   * @throws AppException
   * @throws InformationalException
   * @return struct containing the use references
   */
  public UseReferences getUseReferences(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Creates the taxonomy in-edit terms using default values. User can update
   * the details later
   *
   * @param taxonomyTerm - the taxonomy term
   * @throws AppException
   * @throws InformationalException
   * @return In Edit Taxonomy terms
   */

  public TaxonomyInEditData createTaxonomyInEditTerm(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

}
