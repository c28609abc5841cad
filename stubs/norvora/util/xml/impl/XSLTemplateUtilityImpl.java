// Stand-in for the platform, written for this project: finds the version of a template to use.
package norvora.util.xml.impl;

import norvora.util.administration.struct.XSLTemplateID;
import norvora.util.administration.struct.XSLTemplateInstanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.internal.xml.struct.XSLTemplateKey;
import norvora.util.xml.intf.XSLTemplateUtility;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

/**
 * Finds the latest version of an XSL template from the XSL template entity.
 */
public class XSLTemplateUtilityImpl implements XSLTemplateUtility {

  @Override
  public XSLTemplateInstanceKey getLatestTemplateKeyByIDCode(final XSLTemplateIDCodeKey key)
    throws AppException, InformationalException {

    return instance(XSLTemplateFactory.newInstance().readByIDCode(key));
  }

  @Override
  public XSLTemplateInstanceKey getLatestTemplateKey(final XSLTemplateID key)
    throws AppException, InformationalException {

    final XSLTemplateKey templateKey = new XSLTemplateKey();
    templateKey.templateID = key.templateID;
    templateKey.localeIdentifier = key.locale;
    return instance(XSLTemplateFactory.newInstance().read(templateKey));
  }

  private static XSLTemplateInstanceKey instance(final XSLTemplateDtls template) {

    final XSLTemplateInstanceKey instanceKey = new XSLTemplateInstanceKey();
    instanceKey.templateID = template.templateID;
    instanceKey.templateVersion = template.latestVersion;
    instanceKey.locale = template.localeIdentifier;
    return instanceKey;
  }
}
