// Stand-in for the gson-jodatime library (com.fatboyindustrial.gsonjodatime), which no registry
// serves here. Only Converters.registerAll(GsonBuilder), as called by core/gson/GsonFactory.kt.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/** Registers Gson adapters that read and write Joda-Time values as ISO-8601 strings. */
public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        // Only DateTime is registered here, while the library's registerAll also adds converters
        // for other Joda types such as LocalDate, Duration, Interval and Period.
        builder.registerTypeAdapter(DateTime.class, new DateTimeAdapter().nullSafe());
        return builder;
    }

    /** "2020-03-01T10:15:30.000+01:00"; the offset read is kept on the parsed value. */
    private static final class DateTimeAdapter extends TypeAdapter<DateTime> {
        private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();
        private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            out.value(PRINTER.print(value));
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            String text = in.nextString();
            return text.isEmpty() ? null : PARSER.parseDateTime(text);
        }
    }
}
