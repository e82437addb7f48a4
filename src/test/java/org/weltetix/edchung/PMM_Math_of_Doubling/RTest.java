/*
 * Checks by reflection that each nested class of R holds int ids sharing one upper-half prefix,
 * unique per class, with low halves counting up from zero in field-name order.
 */
package org.weltetix.edchung.PMM_Math_of_Doubling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    /** Ids are 0x7fTTEEEE: one type byte TT a class, entries 0, 1, 2, ... in name order. */
    @Test
    public void idsAreNumberedAsTheResourceCompilerDoes() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // Empty classes have no first field to take the prefix from, so they are skipped.
            if (fields.length == 0) {
                continue;
            }
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            // The top half becomes the prefix, so 0x7f010003 gives 0x7f01.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName() + " shares its type byte", types.add(type));
            for (int entry = 0; entry < fields.length; entry++) {
                String name = kind.getSimpleName() + "." + fields[entry].getName();
                assertEquals(name, 0x7f, type >>> 8);
                // With prefix 0x7f01, the third sorted name must equal 0x7f010002.
                assertEquals(name, (type << 16) | entry, fields[entry].getInt(null));
            }
        }
    }
}
