package hope.kola.contract.assertj.model;

import com.palantir.javapoet.CodeBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * One AssertJ call of a chain: the method name and its arguments, in the order they are given.
 */
public class AssertSegment {

    /**
     *  the AssertJ method name.
     */
    protected final String match;

    /**
     *  the call's arguments, each rendered through its code.
     */
    protected final List<DynamicProperty> arguments = new ArrayList<>();

    public AssertSegment(String match) {
        this.match = match;
    }

    public AssertSegment argument(DynamicProperty argument) {
        arguments.add(argument);
        return this;
    }

    /**
     * For example isBetween with 1 and 3 gives isBetween(1, 3), and isZero with none isZero().
     */
    public CodeBlock.Builder code() {
        List<CodeBlock> args = arguments.stream().map(it -> it.code().build()).toList();
        return CodeBlock.builder().add("$L($L)", match, CodeBlock.join(args, ", "));
    }
}
