/*
 * Turns Bean Validation constraint messages into Android strings. The message text is used as the
 * name of a string resource in the app package and is looked up at runtime. A message wrapped
 * entirely in braces gets a fixed placeholder instead. The locale overload ignores its locale and
 * delegates.
 */
package team.magora.android.model.core.validation;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.MessageInterpolator;

public class AndroidMessageInterpolator implements MessageInterpolator {

    private android.content.Context androidContext;

    public AndroidMessageInterpolator(android.content.Context context) {
        this.androidContext = context;
    }

    @Override
    public String interpolate(String message, Context context) {
        Pattern varPattern = Pattern.compile("^\\{.*\\}$");
        Matcher m = varPattern.matcher(message);

        if (m.find()) {
            return "Ignored value";
        }

        // If no string resource has this name, getIdentifier returns 0 and the getString call
        // below throws Resources.NotFoundException.
        int id = androidContext.getResources()
                .getIdentifier(message, "string", androidContext.getPackageName());

        return androidContext.getString(id);
    }

    @Override
    public String interpolate(String message, Context context, Locale locale) {
        return interpolate(message, context);
    }
}
