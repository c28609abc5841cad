package norvora.core.impl.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import norvora.core.struct.NorvoraDocument;
import norvora.core.struct.NorvoraField;
import norvora.util.type.Date;

/**
 * Fills a result struct from a document of the search service.
 */
public final class NorvoraDocToResultStruct {

  private NorvoraDocToResultStruct() {
  }

  /**
   * Fills the fields of a struct from the fields of a document: each struct field takes the
   * document field that the dictionary names for it (else the one of its own name; a name of
   * another case when no name is the same), converted to the field's type. Fields the document does not have keep their values.
   *
   * @param <T> the struct
   * @param document the document
   * @param result the struct to fill
   * @param dictionary struct field names to document field names
   * @return the struct filled
   */
  public static <T> T convert(final NorvoraDocument document, final T result,
    final Map<String, String> dictionary) {

    // getFields gives public fields only, inherited ones included, so non-public fields are never
    // filled.
    for (final Field field : result.getClass().getFields()) {
      // Static and final fields cannot take a value per struct, so they are skipped.
      if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
        continue;
      }
      final String name = dictionary != null && dictionary.containsKey(field.getName())
        ? dictionary.get(field.getName()) : field.getName();
      String value = null;
      // An exact name ends the search wherever it stands; until one is found, the first name that
      // differs only in case is kept.
      for (final NorvoraField documentField : document.fields.dtls) {
        if (documentField.name.equals(name)) {
          value = documentField.value;
          break;
        }
        // the search service's field names are not case sensitive (taxonomyIDs fills taxonomyIDS)
        if (value == null && documentField.name.equalsIgnoreCase(name)) {
          value = documentField.value;
        }
      }
      if (value == null) {
        continue;
      }
      try {
        // NumberFormatException extends IllegalArgumentException, so a value like "abc" for a long
        // leaves the field as it was, as does a type with no conversion.
        field.set(result, convertValue(field.getType(), value));
      } catch (final IllegalAccessException | IllegalArgumentException e) {
        // a value that does not fit the field leaves it as it was
      }
    }
    return result;
  }

  private static Object convertValue(final Class<?> type, final String value) {

    final String text = value.trim();
    if (type == String.class) {
      // Strings keep their blanks; only the other types are read from the trimmed text.
      return value;
    } else if (type == long.class || type == Long.class) {
      // A blank value gives zero rather than a parse error, e.g. "  " gives 0L.
      return text.isEmpty() ? 0L : Long.parseLong(text);
    } else if (type == int.class || type == Integer.class) {
      return text.isEmpty() ? 0 : Integer.parseInt(text);
    } else if (type == boolean.class || type == Boolean.class) {
      // Any text but "true" in any case gives false, blank included.
      return Boolean.parseBoolean(text);
    } else if (type == double.class || type == Double.class) {
      return text.isEmpty() ? 0.0 : Double.parseDouble(text);
    } else if (type == Date.class) {
      return text.isEmpty() ? Date.kZeroDate : Date.getDate(text);
    }
    throw new IllegalArgumentException("Cannot convert to " + type);
  }
}
