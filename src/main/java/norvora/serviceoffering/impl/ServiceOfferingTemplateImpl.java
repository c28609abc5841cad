/*
 * Entity over one ServiceOfferingTemplateLinkDtls row that ties a service offering to an XSL
 * template under a template type. The setters write IDs and codes into that row, and the getters
 * resolve them again. The offering comes back through the injected DAO, the template by reading
 * XSLTemplate for the current program locale, and the type by code lookup. The validation and
 * default hooks required by the base class do nothing.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls;
import norvora.cpm.sl.struct.SOTemplateDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.intf.XSLTemplate;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;

/**
 * Implementation class for Service Offering Template
 */
public class ServiceOfferingTemplateImpl
  extends SingleTableEntityImpl<ServiceOfferingTemplateLinkDtls>
  implements ServiceOfferingTemplate {

  /**
   * Service Offering DAO
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * ServiceOfferingTemplateImpl constructor.
   */
  protected ServiceOfferingTemplateImpl() {
    // The constructor injects members itself so that serviceOfferingDAO is set before
    // getServiceOffering uses it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossEntityValidation() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossFieldValidation() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingAccessor getServiceOffering() {

    // The offering is fetched by the stored ID on every call rather than kept on this object.
    return (serviceOfferingDAO.get(getDtls().serviceOfferingID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOTemplateDetails getTemplate() throws AppException,
    InformationalException {

    SOTemplateDetails soTemplateDetails = new SOTemplateDetails();

    final XSLTemplate xslTemplateObj = XSLTemplateFactory.newInstance();

    XSLTemplateKey xslTemplateKey = new XSLTemplateKey();

    xslTemplateKey.templateID = getDtls().templateID;

    // Reading by template ID plus the current program locale returns the template name in the
    // locale of the running transaction.
    xslTemplateKey.localeIdentifier = TransactionInfo.getProgramLocale();

    XSLTemplateDtls xslTemplateDtls = xslTemplateObj.read(xslTemplateKey);

    soTemplateDetails.templateName = xslTemplateDtls.templateName;

    soTemplateDetails.templateID = xslTemplateDtls.templateID;

    return soTemplateDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SERVICEOFFERINGTEMPLATETYPEEntry getTemplateType() {

    // Turns the stored code back into its enum entry.
    return SERVICEOFFERINGTEMPLATETYPEEntry.get(getDtls().templateType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {
  }

  /**
   * Modifies the record using the given version number.
   */
  public void modify(final int versionNo) throws InformationalException {

    // The version is boxed to Integer to call the base class's optimistic-lock modify.
    super.modify(Integer.valueOf(versionNo));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    // The offering's ID is cast to Long to fit the serviceOfferingID field.
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTemplate(final long templateID) {

    getDtls().templateID = templateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTemplateType(
    final SERVICEOFFERINGTEMPLATETYPEEntry templateType) {

    getDtls().templateType = templateType.getCode();
  }

}
