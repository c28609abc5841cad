package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.cpm.creoleruleset.impl.CreoleRuleSetLink;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;

import org.w3c.dom.Document;

/**
 * Reports whether a Creole rule set link with the given key exists.
 */
public class CreoleRuleSetLinkExistenceBOMImpl
    extends BusinessObjectModuleImpl implements ExistenceBOM {

  @Inject
  protected CreoleRuleSetLinkDAO creoleRuleSetLinkDAO;

  public CreoleRuleSetLinkExistenceBOMImpl() {

    // The type name contains spaces and must match the name used wherever this type is referenced.
    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Creole Rule Set Link"), 5);
  }

  /**
   * Checks whether the Creole rule set link identified by the business object
   * key exists.
   *
   * @param businessObjectIdentifier
   *          business object identifier value.
   *
   * @param boDocument
   *          boDocument
   * @return true if the link has a non-zero ID.
   *
   */
  public boolean isBusinessObjectExist(
      final BusinessObjectIdentifier businessObjectIdentifier,
      final Document boDocument) {

    boolean isBOMExist = false;
    CreoleRuleSetLink creoleRuleSetLink = null;

    // The key must be numeric text, otherwise Long.valueOf throws NumberFormatException.
    creoleRuleSetLink = creoleRuleSetLinkDAO.get(Long
        .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString()));

    // Existence is judged by a non-zero ID on the returned link; a null result would throw
    // NullPointerException here.
    if (creoleRuleSetLink.getID() != 0l) {
      isBOMExist = true;
    }
    return isBOMExist;
  }

}
