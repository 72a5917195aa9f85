/*
 * Checks by reflection that the generated R class is consistent: each styleable index field, named
 * array_attr, selects that attr's id from the named array, and every other id is unique, has 0x7f
 * as its top byte and shares its second byte with the rest of its nested class.
 */
package com.ralvolia.blockunwantedcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        for (Field f : R.styleable.class.getFields()) {
            int cut = f.getName().indexOf('_');
            // Fields without an underscore are the index arrays themselves.
            if (cut < 0) continue;
            int[] set = (int[]) R.styleable.class.getField(f.getName().substring(0, cut)).get(null);
            int attr = R.attr.class.getField(f.getName().substring(cut + 1)).getInt(null);
            assertEquals(f.getName(), attr, set[f.getInt(null)]);
        }
    }

    @Test
    public void idsAreUniqueAndTypedByPackageAndType() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            Integer typeByte = null;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                // put returns the earlier name on a clash, failing the test.
                assertNull(name + " repeats " + seen.get(id), seen.put(id, name));
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the type byte; for example, 0x7f0a0003 gives 0x0a.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
            }
        }
    }
}
