/*
 * Declares the internal facade operations for translations of in-edit taxonomy terms and of their
 * related concepts. Every method takes an InEditTaxonomyTranslationDetails and may throw
 * AppException or InformationalException. The term and related-concept operations form parallel
 * list, add and modify groups.
 */
package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails;
import norvora.cpm.facade.struct.InEditTaxonomyTranslationList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Marked internal both on the type and on each method, so none of these operations carries a wider
 * access level than the interface itself.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTaxonomyTranslation {

  /* This method will return a list of all languages for which translation 
  exists in a particular taxonomy term */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InEditTaxonomyTranslationList listTaxonomyTranslations(
    InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  /* This method will be used for adding the translation in  a particular 
  taxonomy term */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addTaxonomyTranslation(InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  /**
   * Modify counterpart of addTaxonomyTranslation, taking the same details type.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTaxonomyTranslation(InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  /**
   * Related-concept counterpart of addTaxonomyTranslation, sharing its details type.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addRelatedConceptTranslation(InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public InEditTaxonomyTranslationList listRelatedConceptTranslations(
    InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyRelatedConceptTranslation(
    InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

  /**
   * Takes and returns the same details type, unlike the list methods, which return
   * InEditTaxonomyTranslationList.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InEditTaxonomyTranslationDetails getTaxonomyTranslationDetails(
    InEditTaxonomyTranslationDetails translationDetails)
    throws AppException, InformationalException;

}
