package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceOfferingTemplateLinkFactory;
import norvora.cpm.sl.entity.struct.SOTemplateTypeIn;
import norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceOfferingTemplateLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceOfferingTemplateLinkID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceOfferingTemplateLink entity, with the
 * values given as its key.
 */
public class ServiceOfferingTemplateLinkAdapter extends
  EntityAdapter<ServiceOfferingTemplateLinkDtls> {

  /**
   * The adapter of the ServiceOfferingTemplateLink table.
   */
  public ServiceOfferingTemplateLinkAdapter() {

    // The key field name is a string and must match the field in ServiceOfferingTemplateLinkDtls
    // by hand.
    super("ServiceOfferingTemplateLink",
      ServiceOfferingTemplateLinkDtls.class, "serviceOfferingTemplateLinkID");
  }

  /**
   * The row of the entity's readByServiceAndTemplateType read.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param templateType the templateType value of the search key
   * @return the row, or null when there is none
   */
  public ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(final long serviceOfferingID,
    final String templateType) {

    final SOTemplateTypeIn key = new SOTemplateTypeIn();
    key.serviceOfferingID = serviceOfferingID;
    // The template type is stored as given, with no check for null.
    key.templateType = templateType;
    try {
      // A missing row is answered with null by the first catch. Only other informational failures
      // reach the wrapping catch, so callers must test the result for null.
      return entity().readByServiceAndTemplateType(key);
    } catch (final RecordNotFoundException e) {
      return null;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink entity() {

    return ServiceOfferingTemplateLinkFactory.newInstance();
  }
}
