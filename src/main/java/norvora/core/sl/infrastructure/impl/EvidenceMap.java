package norvora.core.sl.infrastructure.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The evidence types and the class implementing each ({@link EvidenceInterface}).
 */
public class EvidenceMap {

  /**
   * Reached only through the synchronized methods below, so registering and looking up types do
   * not race; the linked map keeps the types in the order they were put.
   */
  private final Map<String, Class<?>> types = new LinkedHashMap<String, Class<?>>();

  /**
   * An empty map.
   */
  public EvidenceMap() {
  }

  /**
   * Maps an evidence type to its implementation, replacing the one it had.
   *
   * @param evidenceType the type (CASEEVIDENCE)
   * @param implementation the class implementing it
   */
  public synchronized void putEvidenceType(final String evidenceType,
    final Class<?> implementation) {

    types.put(evidenceType, implementation);
  }

  /**
   * The implementation of an evidence type.
   *
   * @param evidenceType the type
   * @return the class, or null when the type has none
   */
  public synchronized Class<?> getEvidenceType(final String evidenceType) {

    return types.get(evidenceType);
  }
}
