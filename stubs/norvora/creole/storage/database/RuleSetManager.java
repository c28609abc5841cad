// Stand-in for the platform, written for this project: reads CREOLE rule sets for use.
package norvora.creole.storage.database;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import norvora.creole.database.fact.CREOLERuleSetFactory;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;

/**
 * Reads the CREOLE rule sets stored in the CREOLERuleSet entity. A rule set's definition is
 * XML: a {@code RuleSet} element holding {@code Class} elements that have a {@code name}.
 */
public class RuleSetManager {

  /**
   * Reads a rule set by name.
   *
   * @param name the rule set name
   * @return the rule set
   * @throws AppException RecordNotFoundException when there is none by that name
   * @throws InformationalException on errors
   */
  public RuleSet readRuleSet(final String name) throws AppException, InformationalException {

    for (final CREOLERuleSetDtls dtls : CREOLERuleSetFactory.newInstance().readAll().dtls) {
      if (dtls.name.equals(name)) {
        return new RuleSet(name, classes(dtls.ruleSetDefinition));
      }
    }
    throw new RecordNotFoundException("CREOLE rule set " + name);
  }

  private static List<RuleClass> classes(final String definition) {

    final List<RuleClass> classes = new ArrayList<>();
    if (definition == null || definition.isBlank()) {
      return classes;
    }
    try {
      final NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(definition.getBytes(StandardCharsets.UTF_8)))
        .getElementsByTagName("Class");
      for (int i = 0; i < elements.getLength(); i++) {
        classes.add(new RuleClass(((Element) elements.item(i)).getAttribute("name")));
      }
    } catch (final Exception e) {
      throw new IllegalStateException("The definition of a CREOLE rule set is not XML", e);
    }
    return classes;
  }
}
