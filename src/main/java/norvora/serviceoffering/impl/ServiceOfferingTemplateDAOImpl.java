/*
 * Persistence access for the link rows that tie a service offering to an XSL template, built on
 * the standard DAO base with one shared adapter. One lookup turns an offering and a template type
 * into an entity through that adapter. The search builds a dynamic SQL statement against the
 * XSLTemplate table. It binds the name pattern, the mapped template type and the program locale
 * from one input struct, then copies each returned row into a details list.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.XSLTEMPLATETYPEEntry;
import norvora.cpm.sl.entity.impl.ServiceOfferingTemplateLinkAdapter;
import norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls;
import norvora.cpm.sl.struct.SOTemplateDetails;
import norvora.cpm.sl.struct.SOTemplateDetailsList;
import norvora.cpm.sl.struct.SearchSOTemplateIn;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.transaction.TransactionInfo;

/**
 * DAO class with method implementations on Service Offering Template DAO
 */
@Singleton
public class ServiceOfferingTemplateDAOImpl
  extends
  StandardDAOImpl<ServiceOfferingTemplate, ServiceOfferingTemplateLinkDtls>
  implements ServiceOfferingTemplateDAO {

  /**
   * ServiceOfferingTemplateLinkAdapter for this DAO.
   */
  protected final static ServiceOfferingTemplateLinkAdapter adapter = new ServiceOfferingTemplateLinkAdapter();

  /**
   * Hands the shared static adapter and the entity interface to the base class, which uses them
   * for the standard reads and for wrapping rows into entities.
   */
  protected ServiceOfferingTemplateDAOImpl() {
    super(adapter, ServiceOfferingTemplate.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingTemplate readByServiceOfferingAndTemplateType(
    final ServiceOffering serviceOffering,
    final SERVICEOFFERINGTEMPLATETYPEEntry templateType)
    throws AppException, InformationalException {

    // The offering's ID is cast to Long because the adapter reads by numeric key together with the
    // type's code; getEntity wraps the resulting row as an entity.
    return getEntity(adapter.readByServiceAndTemplateType(
      (Long) serviceOffering.getID(), templateType.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOTemplateDetailsList searchTemplatesByNameAndRelation(
    final String templateName, final SERVICEOFFERINGTEMPLATETYPEEntry templateType)
    throws AppException, InformationalException {

    SearchSOTemplateIn searchTemplateIn = new SearchSOTemplateIn();

    StringBuffer finalBuf = new StringBuffer();
    StringBuffer selectBuf = new StringBuffer();
    StringBuffer intoBuf = new StringBuffer();
    StringBuffer fromBuf = new StringBuffer();
    StringBuffer whereBuf = new StringBuffer();

    // The trimmed name is wrapped in wildcards so the LIKE below matches it anywhere, e.g. " care
    // " becomes "%care%"; templateName must not be null because trim is called on it.
    searchTemplateIn.templateName = "%" + templateName.trim() + "%";

    // Service offering template types map onto XSL template types: CLIENTREFERRAL maps to
    // CLIENTREFERRAL, and every other type maps to PROVIDERREFERRAL.
    if (SERVICEOFFERINGTEMPLATETYPEEntry.CLIENTREFERRAL.getCode().equals(
      templateType.getCode())) {
      searchTemplateIn.templateType = XSLTEMPLATETYPEEntry.CLIENTREFERRAL.getCode();
    } else {
      searchTemplateIn.templateType = XSLTEMPLATETYPEEntry.PROVIDERREFERRAL.getCode();
    }

    searchTemplateIn.locale = TransactionInfo.getProgramLocale();

    // Building the "SELECT" portion of the SQL. Only what we select is
    // populated in SOTemplateDetails.

    selectBuf.append("SELECT ");
    selectBuf.append("templateID, ");
    selectBuf.append("templateName ");
    intoBuf.append("INTO ");
    intoBuf.append(":templateID, ");
    intoBuf.append(":templateName ");
    fromBuf.append(" FROM ");
    fromBuf.append("XSLTemplate ");
    // The named parameters :templateName, :templateType and :locale are bound from the matching
    // fields of searchTemplateIn, while the INTO targets name the SOTemplateDetails fields that
    // receive templateID and templateName.
    whereBuf.append("WHERE ");
    whereBuf.append("templateName LIKE :templateName ");
    whereBuf.append("AND ");
    whereBuf.append("relatesTo = :templateType ");
    whereBuf.append("AND ");
    whereBuf.append("localeIdentifier = :locale");

    finalBuf.append(selectBuf);
    finalBuf.append(intoBuf);
    finalBuf.append(fromBuf);
    finalBuf.append(whereBuf);

    NorvoraValueList<SOTemplateDetails> norvoraValueList = new NorvoraValueList(
      SOTemplateDetails.class);

    norvoraValueList = DynamicDataAccess.executeNsMulti(SOTemplateDetails.class,
      searchTemplateIn, false, true, finalBuf.toString());

    final SOTemplateDetailsList templateDetailsList = new SOTemplateDetailsList();

    // Each row is assigned into a new SOTemplateDetails that is added to dtls; when nothing
    // matches, the returned list is empty.
    for (int i = 0; i < norvoraValueList.size(); i++) {

      SOTemplateDetails templateDetails = new SOTemplateDetails();

      templateDetails.assign(norvoraValueList.get(i));

      templateDetailsList.dtls.addRef(templateDetails);
    }

    return templateDetailsList;

  }
}
